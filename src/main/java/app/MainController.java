package app;

import com.ixrabex.swing.BusyOverlay;

import javax.swing.JTabbedPane;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Shows entries of the vault tree for the main window.
 */
class MainController {
    private final BackupApp app;

    MainController(BackupApp app) {
        this.app = app;
    }

    /**
     * Selects, expands and scrolls to the vault entry with this path ("/" plus the path under the
     * vault), loading the folders on the way, shows the vault tab and releases a busy overlay.
     * A missing part stops the walk at the deepest entry found.
     */
    void selectEntry(String path) {
        TreePanel panel = BackupApp.getPanel(app, false);
        FileTree tree = TreePanel.getTree(panel);
        TreeModel model = tree.getModel();
        TreePath found = new TreePath(model.getRoot());
        String prefix = "";
        for (String name : path.split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            prefix += "/" + name;
            Object node = found.getLastPathComponent();
            Object match = null;
            for (int i = 0, n = model.getChildCount(node); i < n && match == null; i++) {
                Object child = model.getChild(node, i);
                if (((FileNode)child).getEntry().getPath().equals(prefix)) {
                    match = child;
                }
            }
            if (match == null) {
                break;
            }
            found = found.pathByAddingChild(match);
        }
        tree.setSelectionPath(found);
        tree.expandPath(found);
        tree.scrollPathToVisible(found);

        ((JTabbedPane)panel.getParent()).setSelectedComponent(panel);
        BusyOverlay overlay = (BusyOverlay)app.getGlassPane();
        if (overlay.isBusy()) {
            overlay.setBusy(false);
        }
    }
}
