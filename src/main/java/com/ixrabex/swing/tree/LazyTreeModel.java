package com.ixrabex.swing.tree;

import app.ObjectFilter;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * A tree model that loads a <code>LoadableTreeNode</code>'s children the first time it is asked
 * for them. Leaves are decided by whether a node allows children.
 */
public abstract class LazyTreeModel extends DefaultTreeModel {

    private ObjectFilter filter;

    /**
     * @param root the root node, may be null.
     */
    public LazyTreeModel(TreeNode root) {
        super(root, true);
    }

    /**
     * Sets the filter handed to the loaders made from now on; null accepts all.
     */
    public void setFilter(ObjectFilter filter) {
        this.filter = filter;
    }

    public ObjectFilter getFilter() {
        return filter;
    }

    /**
     * Returns the loader that fills the given node.
     */
    protected abstract NodeLoader createNode(LoadableTreeNode node);

    public int getChildCount(Object parent) {
        load(parent);
        return super.getChildCount(parent);
    }

    public Object getChild(Object parent, int index) {
        load(parent);
        return super.getChild(parent, index);
    }

    public int getIndexOfChild(Object parent, Object child) {
        load(parent);
        return super.getIndexOfChild(parent, child);
    }

    /**
     * Loads the node's children if it is an unloaded <code>LoadableTreeNode</code>. It is marked
     * loaded first, so the loader runs once.
     */
    private void load(Object node) {
        if (node instanceof LoadableTreeNode && !((LoadableTreeNode) node).isLoaded()) {
            LoadableTreeNode n = (LoadableTreeNode) node;
            n.setLoaded(true);
            createNode(n).load();
        }
    }
}
