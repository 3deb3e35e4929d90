package app;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * A modal dialog showing a tree of folders with OK and Cancel; a double click on a row presses
 * OK. {@link #isApproved()} tells OK apart from Cancel and the close box.
 */
class ChooserDialog extends BaseDialog
{
    /** Set by createButtons, which the BaseDialog constructor calls. */
    private JButton okButton;

    private boolean approved;

    ChooserDialog(Frame owner, String title, JTree tree)
    {
        super(owner, createContent(tree), title, JOptionPane.PLAIN_MESSAGE, true);
        tree.addMouseListener(new DoubleClickListener(this));
    }

    private static JScrollPane createContent(JTree tree)
    {
        JScrollPane scroller = new JScrollPane(tree);
        scroller.setPreferredSize(new Dimension(320, 360));
        return scroller;
    }

    /**
     * OK (the default button) approves and closes; Cancel cancels.
     */
    protected JButton[] createButtons()
    {
        okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                approved = true;
                dispose();
            }
        });
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new CancelListener(this));
        getRootPane().setDefaultButton(okButton);
        return new JButton[] { okButton, cancelButton };
    }

    /** @return whether OK closed the dialog. */
    boolean isApproved()
    {
        return approved;
    }

    static JButton getDefaultButton(ChooserDialog dialog)
    {
        return dialog.okButton;
    }
}
