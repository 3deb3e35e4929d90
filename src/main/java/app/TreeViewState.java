/*
 * A mutable holder pairing a JTree with its root node; outside this class it can be built only
 * through the TreeAccessTag constructor.
 */
package app;

import com.ixrabex.swing.tree.IxrabexTreeNode;

import javax.swing.JTree;

class TreeViewState {
	JTree tree;
	IxrabexTreeNode rootNode;
	private TreeViewState() {
	}

	TreeViewState(TreeAccessTag tag) {
		this();
	}
}
