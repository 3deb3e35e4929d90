package app;

import com.ixrabex.swing.SwingSupport;
import com.ixrabex.swing.tree.FileTreeNode;
import com.ixrabex.swing.tree.IxrabexTreeNode;

import java.awt.Frame;
import java.io.File;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Asks the user for a folder of the local disk or of the vault in a {@link ChooserDialog}.
 */
class FileChooser
{
    private FileChooser()
    {
    }

    /**
     * @return the chosen folder (local: absolute path; vault: entry path, "/" when nothing is
     *         selected), or null when cancelled.
     */
    static String chooseFolder(Frame owner, String title, boolean local, ObjectFilter filter)
    {
        return choose(owner, title, local, filter, null);
    }

    /**
     * Like chooseFolder with the folder filter; on the local disk the start folder is selected.
     */
    static String chooseDirectory(Frame owner, String title, boolean local, String start)
    {
        return choose(owner, title, local, null, start);
    }

    private static String choose(Frame owner, String title, boolean local, ObjectFilter filter,
            String start)
    {
        IxrabexTreeNode root;
        if (local) {
            root = new FileTreeNode(File.listRoots()[0]);
        } else {
            File files = AppState.getCurrentSession().getFilesFolder();
            root = new FileNode(new FileEntry(files, files));
        }
        JTree tree = new JTree(new FileTreeModel(root, filter == null ? new DirectoryFilter() : filter));
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        ChooserDialog dialog = new ChooserDialog(owner, title, tree);
        dialog.pack();
        SwingSupport.centerOn(owner, dialog);
        if (local && start != null) {
            TreePath path = findPath(tree.getModel(), root, new File(start).getAbsoluteFile());
            tree.expandPath(path);
            tree.setSelectionPath(path);
            tree.scrollPathToVisible(path);
        }
        dialog.setVisible(true);

        if (!dialog.isApproved()) {
            return null;
        }
        Object node = tree.isSelectionEmpty() ? root : tree.getLastSelectedPathComponent();
        if (local) {
            return ((FileTreeNode)node).getFile().getAbsolutePath();
        }
        return ((FileNode)node).getEntry().getPath();
    }

    /**
     * @return the path from the root down to the folder, or to its deepest ancestor shown.
     */
    private static TreePath findPath(TreeModel model, Object root, File folder)
    {
        if (folder.getParentFile() == null) {
            return new TreePath(root);
        }
        TreePath path = findPath(model, root, folder.getParentFile());
        Object parent = path.getLastPathComponent();
        for (int i = 0; i < model.getChildCount(parent); i++) {
            FileTreeNode child = (FileTreeNode)model.getChild(parent, i);
            if (child.getFile().equals(folder)) {
                return path.pathByAddingChild(child);
            }
        }
        return path;
    }
}
