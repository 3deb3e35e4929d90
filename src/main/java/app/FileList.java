package app;

import javax.swing.JList;

/**
 * A plain list of names, filled with setListData.
 */
class FileList extends JList {

    FileList() {
        setCellRenderer(new ListRenderer(this));
    }
}
