package com.ixrabex.swing.tree;

/**
 * A node whose children are loaded on demand; it records whether that has been done.
 */
public class LoadableTreeNode extends IxrabexTreeNode {

    private boolean loaded;

    /**
     * @param userObject the object the node stands for.
     */
    public LoadableTreeNode(Object userObject) {
        super(userObject);
    }

    /**
     * @return whether the children have been loaded.
     */
    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
