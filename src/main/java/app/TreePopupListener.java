package app;

import com.ixrabex.swing.CheckBoxTree;
import com.ixrabex.swing.tree.CheckBoxTreeNode;
import com.ixrabex.swing.tree.FileTreeNode;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * Shows the context menu on right clicks, enabling items according to the clicked node's state.
 */
class TreePopupListener extends MouseAdapter
{
	private final TreePanel panel;
	private final CheckBoxTree tree;

	/**
	 * These menu items appear in the tree context menu.
	 */
	private final JMenuItem checkAllItem, clearAllItem, expandItem,
		collapseItem, previewItem;

	/**
	 * Creates a new TreePopupListener object.
	 */
	TreePopupListener(
		TreePanel panel
	, CheckBoxTree tree
	, JMenuItem checkAllItem
	, JMenuItem clearAllItem
	, JMenuItem expandItem
	, JMenuItem collapseItem
	, JMenuItem previewItem
	, JPopupMenu popupMenu
	)
	{
		this.panel = panel;
		this.tree = tree;
		this.checkAllItem = checkAllItem;
		this.clearAllItem = clearAllItem;
		this.expandItem = expandItem;
		this.collapseItem = collapseItem;
		this.previewItem = previewItem;
		this.popupMenu = popupMenu;
	}

	/**
	 * Shows the tree context menu if the right button is clicked on a node that
	 * can have its checkbox changed or is a sync node.
	 *
	 * @param e The mouse event.
	 */
	public void mouseClicked(MouseEvent e)
	{
		int xPos = e.getX(), yPos = e.getY();
		// Clicks outside any row give a null path and are ignored.
		TreePath path = tree.getPathForLocation(xPos, yPos);

		if (path == null)
		{
			return;
		}

		// show the menu on a right click
		if (SwingUtilities.isRightMouseButton(e))
		{
			// The row is selected even when the menu then stays hidden for this node.
			tree.setSelectionPath(path);

			// Casting the root's null parent is allowed; the root is rejected just below.
			CheckBoxTreeNode leaf = (CheckBoxTreeNode)path.getLastPathComponent(),
				parent = (CheckBoxTreeNode)leaf.getParent();

			// Excluded descendants, the root and disabled nodes get no menu. The branches below
			// are tested in order, so a node that is both partial and selected takes the partial
			// branch.
			if (leaf.isExcludedDescendent() || (leaf.getParent() == null)
					|| !leaf.isEnabled())
			{
				return;
			}
			else if (leaf.isPartial())
			{
				// A partial node can be fully checked or cleared; expand and collapse stay off.
				checkAllItem.setEnabled(true);
				clearAllItem.setEnabled(true);
				expandItem.setEnabled(false);
				collapseItem.setEnabled(false);
			}
			else if (leaf.isSync())
			{
				checkAllItem.setEnabled(true);
				clearAllItem.setEnabled(true);
				// Expand is offered only while the parent node is selected.
				expandItem.setEnabled(parent.isSelected());
				collapseItem.setEnabled(false);
			}
			else if (leaf.isExcluded())
			{
				checkAllItem.setEnabled(!leaf.isSelected());
				clearAllItem.setEnabled(leaf.isSelected());
				expandItem.setEnabled(false);
				collapseItem.setEnabled(false);
			}
			else if (leaf.isFiltered())
			{
				// Only this branch touches preview, so other node states leave it as last set.
				previewItem.setEnabled(true);
				checkAllItem.setEnabled(true);
				clearAllItem.setEnabled(true);
				expandItem.setEnabled(parent.isSelected());
				// Throws ClassCastException if a filtered node is not a FileTreeNode; collapse is
				// offered only for directories.
				collapseItem.setEnabled(
					((FileTreeNode)leaf).getFile().isDirectory());
			}
			else if (leaf.isSelected())
			{
				checkAllItem.setEnabled(true);
				clearAllItem.setEnabled(false);
				expandItem.setEnabled(parent.isSelected());
				collapseItem.setEnabled(
					((FileTreeNode)leaf).getFile().isDirectory());
			}
			else
			{
				/* leaf must be unchecked */
				checkAllItem.setEnabled(false);

				clearAllItem.setEnabled(true);
				expandItem.setEnabled(false);
				collapseItem.setEnabled(
					((FileTreeNode)leaf).getFile().isDirectory());
			}

			// Coordinates are those of the event's component, so the menu opens at the pointer.
			popupMenu.show(e.getComponent(), xPos, yPos);
		}
	} // end mouseClicked

	/**
	 * This popup menu comes up in response to right-clicking on a tree node
	 * that can be checked or is a synced item.
	 */
	private final JPopupMenu popupMenu;
}
