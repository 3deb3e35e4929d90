/*
 * Shows the notification addresses of a file in a three-column table model, and rewrites the whole
 * file through ScheduleManager after each add or remove, so the file follows the table. The Remove
 * link starts disabled, and a SelectionEnabler is handed the link and listens to the table's
 * selection. Both links call private methods of this panel that change the model and then save.
 */
package app;

import com.ixrabex.swing.LinkButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * The notification addresses kept in a file, one a line: address, HTML flag and Errors Only flag
 * separated by tabs.
 */
class EmailListPanel extends JPanel {
    private final EmailTableModel model = new EmailTableModel(this);
    private final JTable table = new JTable(model);
    private final File file;

    EmailListPanel(File file) {
        super(new BorderLayout(0, 5));
        this.file = file;
        setBorder(new EmptyBorder(10, 10, 10, 10));
        for (String line : ScheduleManager.readLines(file)) {
            // Each line is split on tabs: a line "x\ttrue" gives address x, HTML true and Errors
            // Only false.
            String[] f = line.split("\t");
            // A missing flag reads as false, and so does any text that Boolean.parseBoolean does
            // not take as "true" (it ignores case).
            model.addRow(new Object[] { f[0], Boolean.valueOf(f.length > 1 && Boolean.parseBoolean(f[1])),
                Boolean.valueOf(f.length > 2 && Boolean.parseBoolean(f[2])) });
        }
        add(new JScrollPane(table), BorderLayout.CENTER);

        LinkButton addLink = new LinkButton("Add");
        LinkButton removeLink = new LinkButton("Remove");
        addLink.addListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addAddress();
            }
        });
        removeLink.addListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                removeSelected();
            }
        });
        // Remove starts disabled because no row is selected when the panel is built.
        removeLink.setEnabled(false);
        table.getSelectionModel().addListSelectionListener(new SelectionEnabler(this, removeLink));
        JPanel links = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        links.add(addLink);
        links.add(removeLink);
        add(links, BorderLayout.SOUTH);
    }

    static JTable getTable(EmailListPanel p) {
        return p.table;
    }

    /**
     * Asks an address and its options; a blank or cancelled answer adds nothing.
     */
    private void addAddress() {
        JTextField address = new JTextField(25);
        JCheckBox html = new JCheckBox("HTML");
        JCheckBox errorsOnly = new JCheckBox("Errors Only");
        JPanel input = new JPanel(new GridLayout(0, 1));
        input.add(new JLabel("Email address:"));
        input.add(address);
        input.add(html);
        input.add(errorsOnly);
        int answer = JOptionPane.showConfirmDialog(this, input, "Add Email Notification",
            JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // Only OK with a non-blank address adds a row. Duplicates are not checked, so an address
        // can be listed twice.
        if (answer == JOptionPane.OK_OPTION && !SizeFormatter.isEmpty(address.getText())) {
            // The address is stored trimmed, with the two checkbox states as Booleans.
            model.addRow(new Object[] { address.getText().trim(), Boolean.valueOf(html.isSelected()),
                Boolean.valueOf(errorsOnly.isSelected()) });
            save();
        }
    }

    private void removeSelected() {
        int[] rows = table.getSelectedRows();
        // Rows are removed from the last selected one back, so earlier indices stay valid. The
        // table has no row sorter, so its view rows are the model's rows.
        for (int i = rows.length - 1; i >= 0; i--) {
            model.removeRow(rows[i]);
        }
        // The file is rewritten even when no row was selected.
        save();
    }

    private void save() {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < model.getRowCount(); i++) {
            // The Booleans print as "true" or "false", which the constructor's parseBoolean reads
            // back when the file is loaded again.
            lines.add(model.getValueAt(i, 0) + "\t" + model.getValueAt(i, 1) + "\t" + model.getValueAt(i, 2));
        }
        ScheduleManager.writeLines(this, file, lines);
    }
}
