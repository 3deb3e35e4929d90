/*
 * Shows a list of names loaded from a file through ScheduleManager.readLines, and rewrites that
 * whole file through ScheduleManager.writeLines after every add or remove, so the file follows the
 * list model. Both buttons share one AddRemoveListener and are told apart by their action commands
 * "add" and "remove". The static helpers take the panel as an argument, change its model and then
 * save.
 */
package app;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.util.Collections;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * A list of names kept in a file (one a line), with Add and Remove buttons.
 */
class AddRemovePanel extends JPanel {
    private final DefaultListModel<String> model = new DefaultListModel<>();
    private final JList<String> list = new JList<>(model);
    private final File file;

    AddRemovePanel(File file) {
        super(new BorderLayout(0, 5));
        this.file = file;
        setBorder(new EmptyBorder(10, 10, 10, 10));
        // The file's lines become the first items, in file order.
        model.addAll(ScheduleManager.readLines(file));
        LinedScrollPane scroll = new LinedScrollPane(this, list);
        // See-through, so the pane's ruled lines show below the items.
        list.setOpaque(false);
        scroll.getViewport().setOpaque(false);
        add(scroll, BorderLayout.CENTER);

        AddRemoveListener listener = new AddRemoveListener(this);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        // Each pair is a button label and the action command the shared listener receives.
        String[][] labels = { { "Add", "add" }, { "Remove", "remove" } };
        for (String[] label : labels) {
            JButton button = new JButton(label[0]);
            button.setActionCommand(label[1]);
            button.addActionListener(listener);
            buttons.add(button);
        }
        add(buttons, BorderLayout.SOUTH);
    }

    static void removeSelected(AddRemovePanel panel) {
        int[] rows = panel.list.getSelectedIndices();
        // Removing from the highest selected index down keeps the lower indices valid: with rows 1
        // and 3 selected, removing 3 first leaves row 1 in place, while removing 1 first would
        // shift the old row 3 to index 2.
        for (int i = rows.length - 1; i >= 0; i--) {
            panel.model.remove(rows[i]);
        }
        // The file is rewritten even when nothing was selected.
        panel.save();
    }

    /**
     * @return the name typed, or null when cancelled or blank.
     */
    static String promptName(AddRemovePanel panel) {
        String name = JOptionPane.showInputDialog(panel, "Schedule name:");
        // Surrounding spaces are trimmed off, so they are never kept in the list or the file.
        return SizeFormatter.isEmpty(name) ? null : name.trim();
    }

    static void addItem(AddRemovePanel panel, String item) {
        panel.model.addElement(item);
        panel.save();
    }

    private void save() {
        // Collections.list gathers the model's elements in order, so the file is rewritten whole
        // and matches the list line for line.
        ScheduleManager.writeLines(this, file, Collections.list(model.elements()));
    }
}
