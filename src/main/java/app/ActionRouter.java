package app;

import com.ixrabex.swing.SwingSupport;
import com.ixrabex.swing.tree.FileTreeNode;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Makes the actions that open a tree's selected node.
 */
class ActionRouter {

    /**
     * An action showing the properties of the selected node of the local (true) or backup
     * (false) tree; with nothing selected it does nothing.
     */
    static Action getOpenAction(final boolean local) {
        return new AbstractAction("Properties") {
            public void actionPerformed(ActionEvent e) {
                open(local);
            }
        };
    }

    private static void open(boolean local) {
        Object node = AppState.getTree(local).getLastSelectedPathComponent();
        FileEntry entry;
        if (node instanceof FileTreeNode) {
            // Under the disk's root, so that its location is its absolute path.
            File f = ((FileTreeNode) node).getFile();
            entry = new FileEntry(f.toPath().getRoot().toFile(), f);
        } else if (node instanceof FileNode) {
            entry = ((FileNode) node).getEntry();
        } else {
            return;
        }
        String icon = entry.getFile().isDirectory() ? "folder_closed.png" : "file.png";
        FilePropertiesDialog dialog = new FilePropertiesDialog(entry, IconLoader.getIcon(icon));
        SwingSupport.centerOn(AppState.mainFrame, dialog);
        dialog.setVisible(true);
    }
}
