package app;

import com.ixrabex.swing.CheckBoxTree;
import com.ixrabex.swing.tree.IxrabexTreeNode;

/**
 * A check box tree over a FileTreeModel: the local disk in file mode, otherwise the vault,
 * whose broken entries are drawn in red.
 */
public class FileTree extends CheckBoxTree {
    private final boolean fileMode;

    public FileTree(boolean fileMode, IxrabexTreeNode root) {
        super(new FileTreeModel(root, null));
        this.fileMode = fileMode;
        if (!fileMode) setCellRenderer(new BrokenTreeCellRenderer(this));
        addTreeSelectionListener(new LeadSelectionListener(this));
    }

    static boolean isFileMode(FileTree tree) {
        return tree.fileMode;
    }
}
