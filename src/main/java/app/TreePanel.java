package app;

import com.ixrabex.swing.tree.CheckBoxTreeNode;
import com.ixrabex.swing.tree.IxrabexTreeNode;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.tree.TreePath;

/**
 * A page holding a FileTree with Check All / Clear All links under it: the local disk
 * ("My Computer", with its node menu) or the vault (with a Properties / Delete menu).
 */
public class TreePanel extends CheckPanel {
    private final boolean local;
    private final FileTree tree;

    public TreePanel(boolean local, IxrabexTreeNode root) {
        super(null, new BorderLayout());
        this.local = local;
        tree = new FileTree(local, root);
        setTitle(local ? "My Computer" : BrandConfig.defaultFolderName);
        add(new JScrollPane(tree), BorderLayout.CENTER);
        add(createButtonPanel(this), BorderLayout.SOUTH);

        JPopupMenu menu = new JPopupMenu();
        if (local) {
            tree.addMouseListener(new TreePopupListener(this, tree,
                addItem(menu, "Check All"), addItem(menu, "Clear All"),
                addItem(menu, "Expand"), addItem(menu, "Collapse"),
                addItem(menu, "Preview"), menu));
        } else {
            // TreeMouseHandler addresses these two items by position.
            JMenuItem properties = new JMenuItem(ActionRouter.getOpenAction(false));
            properties.setText("Properties");
            menu.add(properties);
            menu.add(new JMenuItem(new DeleteAction(true)));
            tree.addMouseListener(new TreeMouseHandler(this, menu));
        }
    }

    /** Adds a local menu item that acts on the selected node. */
    private JMenuItem addItem(JPopupMenu menu, final String text) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                act(text, e);
            }
        });
        menu.add(item);
        return item;
    }

    private void act(String command, ActionEvent e) {
        TreePath path = tree.getSelectionPath();
        if (path == null) return;
        CheckBoxTreeNode node = (CheckBoxTreeNode) path.getLastPathComponent();
        if (command.equals("Check All")) tree.setChecked(node, true);
        else if (command.equals("Clear All")) tree.setChecked(node, false);
        else if (command.equals("Expand")) tree.expandPath(path);
        else if (command.equals("Collapse")) tree.collapsePath(path);
        else ActionRouter.getOpenAction(true).actionPerformed(e);
    }

    static FileTree getTree(TreePanel panel) {
        return panel.tree;
    }

    /** True for the local tree. */
    static boolean isLocal(TreePanel panel) {
        return panel.local;
    }

    /** Expands the root, which loads its children. */
    protected void doLoad() {
        tree.expandPath(new TreePath(tree.getModel().getRoot()));
    }

    protected void afterLoad() {
        repaint();
    }

    /** Checks or clears the whole tree. */
    public void setChecked(boolean checked) {
        tree.setChecked((CheckBoxTreeNode) tree.getModel().getRoot(), checked);
    }
}
