/*
 * A warning dialog that lists the names of vault entries and asks before deleting them. Delete
 * sets a flag and closes the dialog; Cancel goes through CancelListener, and the close box simply
 * disposes it. Because BaseDialog is application-modal, setVisible in execute blocks until the
 * dialog closes. Only then is the flag read: when it is set, each entry is deleted and
 * TaskRunner.runTask is called.
 */
package app;

import com.ixrabex.swing.SwingSupport;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The delete confirmation: lists the entries' names and, on Delete, removes them from the vault.
 */
class BackupTree extends BaseDialog
{
    private final FileEntry[] entries;

    private boolean confirmed;

    BackupTree(Window owner, FileEntry[] entries)
    {
        // The list is built before the call to super, so it can be placed in the content passed up
        // and then be given its renderer in the private constructor.
        this(owner, entries, new JList(names(entries)));
    }

    private BackupTree(Window owner, FileEntry[] entries, JList list)
    {
        super(owner, createContent(list), "Confirm Delete", JOptionPane.WARNING_MESSAGE, true);
        this.entries = entries;
        // The renderer is set after super because it takes this, which cannot be passed before the
        // superclass constructor returns.
        list.setCellRenderer(new FileListCellRenderer(this, null));
    }

    private static String[] names(FileEntry[] entries)
    {
        String[] names = new String[entries.length];
        // names[i] belongs to entries[i], so the list shows the entries in the order given.
        for (int i = 0; i < names.length; i++) {
            names[i] = entries[i].getName();
        }
        return names;
    }

    private static JPanel createContent(JList list)
    {
        JPanel content = new JPanel(new BorderLayout(0, 5));
        content.add(new JLabel("Delete these items from the backup?"), BorderLayout.NORTH);
        content.add(new JScrollPane(list), BorderLayout.CENTER);
        return content;
    }

    protected JButton[] createButtons()
    {
        JButton delete = new JButton("Delete");
        delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                // The flag is read by execute once setVisible returns. Cancel and the close box
                // leave it false, so nothing is deleted.
                confirmed = true;
                dispose();
            }
        });
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new CancelListener(this));
        return new JButton[] { delete, cancel };
    }

    /**
     * Shows the confirmation (modal) and, on Delete, deletes the entries and rescans the vault.
     */
    void execute()
    {
        // Packing first gives the dialog its size, so centering on the owner uses the real bounds.
        pack();
        SwingSupport.centerOn(getOwner(), this);
        setVisible(true);
        if (confirmed) {
            for (FileEntry entry : entries) {
                entry.delete();
            }
            // The rescan runs once, after every entry has been deleted.
            TaskRunner.runTask();
        }
    }

    static FileEntry[] getEntries(BackupTree tree)
    {
        return tree.entries;
    }
}
