/*
 * Handles clicks on the panel's tree. A right-click on a row selects it and shows the popup menu,
 * with its first two items enabled only for enabled, downloadable entries outside the local tree.
 * A left double-click on a leaf that is not broken selects it and runs the open action chosen by
 * the node's type.
 */
package app;

import com.ixrabex.swing.tree.CheckBoxTreeNode;
import com.ixrabex.swing.tree.FileTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Selects the tree path that was clicked and pops up the menu
 */
class TreeMouseHandler extends MouseAdapter {

  private final TreePanel panel;

  private final JPopupMenu metaMenu;

  TreeMouseHandler(TreePanel panel, JPopupMenu metaMenu) {
    this.panel = panel;
    this.metaMenu = metaMenu;
  }

  public void mouseClicked(MouseEvent event) {
    int x = event.getX();
    int y = event.getY();

    // A click that falls outside every row gives a null path and is ignored for both buttons.
    TreePath path = TreePanel.getTree(this.panel).getPathForLocation(x, y);

    if (path == null)
      return;

    if (SwingUtilities.isRightMouseButton(event)) {
      TreePanel.getTree(this.panel).setSelectionPath(path);
      CheckBoxTreeNode node = (CheckBoxTreeNode) path
          .getLastPathComponent();

      boolean downloadable = false;
      // In the local tree the user object is not read and downloadable stays false, so both items
      // are disabled. Outside it the user object must be a FileEntry.
      if (!TreePanel.isLocal(this.panel)) {
        downloadable = ((FileEntry) node.getUserObject()).isDownloadable();

      }
      // Both items need all three conditions. For example, an enabled remote node whose entry is
      // not downloadable shows both items disabled.
      metaMenu.getComponent(0).setEnabled(
          node.isEnabled() && !TreePanel.isLocal(panel) && downloadable);
      metaMenu.getComponent(1).setEnabled(
          node.isEnabled() && !TreePanel.isLocal(panel) && downloadable);

      metaMenu.show(event.getComponent(), x, y);
    }
    else if (SwingUtilities.isLeftMouseButton(event)
        && event.getClickCount() == 2) {
      if (path == null)
        return;

      TreeNode node = (TreeNode) path.getLastPathComponent();
      // Only leaves open; a double-click on a folder row does nothing here.
      if (!node.isLeaf())
        return;
      // Broken FileNodes are skipped, so they are never opened.
      if (node instanceof FileNode && ((FileNode) node).isBroken())
        return;

      TreePanel.getTree(panel).setSelectionPath(path);

      // A synthetic event with the tree as its source and an empty command stands in for a real
      // action event.
      ActionEvent evt = new ActionEvent(
          TreePanel.getTree(panel),
          ActionEvent.ACTION_PERFORMED,
          "",
          0);

      // FileTreeNode instances pick the file variant of the open action; every other leaf gets the
      // other variant.
      boolean file = (node instanceof FileTreeNode);
      ActionRouter.getOpenAction(file).actionPerformed(evt);
    }
  }
}
