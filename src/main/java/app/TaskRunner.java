package app;

import java.io.File;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Rescans the vault into the vault tree.
 */
class TaskRunner {

    /**
     * Gives the vault tree a fresh, unloaded root so it shows the vault as it is now. Callable from
     * any thread: the tree is changed on the event thread.
     */
    static void runTask() {
        Runnable scan = new Runnable() {
            public void run() {
                FileTree tree = AppState.getTree(false);
                File files = AppState.getCurrentSession().getFilesFolder();
                FileNode root = new FileNode(new FileEntry(files, files));
                ((DefaultTreeModel)tree.getModel()).setRoot(root);
                tree.expandPath(new TreePath(root));
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            scan.run();
        } else {
            SwingUtilities.invokeLater(scan);
        }
    }
}
