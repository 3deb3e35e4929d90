/*
 * A Swing action that collects file entries, either from the tree's last selected node or from all
 * its checked nodes (the choice is fixed at construction), and runs a BackupTree on them unless
 * any entry is a history file.
 */
package app;

import com.ixrabex.swing.tree.CheckBoxTreeNode;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class DeleteAction extends AbstractAction
{
	/**
	 * True to delete the selected node, otherwise the checked nodes.
	 */
	private boolean deleteSelected;

	/**
	 * Creates a new DeleteAction object.
	 */
	public DeleteAction(boolean deleteSelected)
	{
		super("Delete", IconLoader.getIcon("delete.png"));
		this.deleteSelected = deleteSelected;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Stays null when no node is selected or none is checked, and then the deletion step below
		// is skipped.
		FileEntry[] files = null;

		if (deleteSelected)
		{
			FileNode node =
				(FileNode)AppState.getTree(false).getLastSelectedPathComponent();

			if (node != null)
			{
				files = new FileEntry[] { node.getEntry() };
			}
		}
		else
		{
			CheckBoxTreeNode[] checkedNodes =
				AppState.getTree(false).getCheckedNodes();

			if (checkedNodes.length > 0)
			{
				files = new FileEntry[checkedNodes.length];

				for (int i = 0; i < checkedNodes.length; i++)
				{
					// Each checked node's user object is cast to FileEntry, so a node holding any
					// other type throws ClassCastException.
					files[i] =
						(FileEntry)checkedNodes[i].getUserObject();
				}
			}
			else
			{
				BaseDialog.showError(
					AppState.mainFrame
				, "No files checked for deletion."
				, "Delete Error"
				);

			}
		}

		if (files != null)
		{
			for (int i = 0; i < files.length; i++)
			{
				// A single history entry aborts the whole batch, so BackupTree never runs for it.
				if (files[i].isHistory())
				{
					BaseDialog.showError(
						AppState.mainFrame
					, "One or more of the files selected for deletion\n"
					+ "are history files, which cannot be deleted"
					, "Delete Error"
					);

					return;
				}
			}

			(new BackupTree(AppState.mainFrame, files)).execute();
		}
	}
}
