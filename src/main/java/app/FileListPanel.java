package app;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Lists the files of a FileSelection, marking missing and synchronized ones.
 */
class FileListPanel extends JPanel {
    FileSelection model;

    FileListPanel(FileSelection model) {
        super(new BorderLayout());
        this.model = model;
        JList list = new JList(model.getFiles());
        list.setCellRenderer(new SyncCellRenderer(this));
        add(new JScrollPane(list), BorderLayout.CENTER);
    }
}
