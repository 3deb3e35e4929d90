/*
 * Draws each row with the check-box tree renderer first, then repaints the text label in
 * brokenColor when the row's FileNode reports itself broken, so the base renderer's colours stay
 * in place for every other row.
 */
package app;

import com.ixrabex.swing.tree.CheckBoxTreeCellRenderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;

/*
 * Shows the text of broken file nodes in red.
 */
class BrokenTreeCellRenderer extends CheckBoxTreeCellRenderer {

  private final FileTree fileTree;

  Color brokenColor;

  BrokenTreeCellRenderer(FileTree fileTree) {
    super();
    this.fileTree = fileTree;
    brokenColor = new Color(0xCC0000);
  }

  public Component getTreeCellRendererComponent(JTree tree,
      Object value,
      boolean selected,
      boolean expanded,
      boolean leaf,
      int row,
      boolean hasFocus) {

    super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf,
        row, hasFocus);

    // Every value handed to this renderer must be a FileNode, or this cast throws.
    FileNode node = (FileNode) value;
    if (node.isBroken())
      textLabel.setForeground(brokenColor);

    return this;
  }
}
