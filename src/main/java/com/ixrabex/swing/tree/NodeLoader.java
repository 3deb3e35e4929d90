package com.ixrabex.swing.tree;

import app.ObjectFilter;

/**
 * Loads the children of one node, keeping those the filter accepts.
 */
public abstract class NodeLoader {

    /**
     * The filter children must pass; null accepts all.
     */
    protected ObjectFilter filter;

    public void setFilter(ObjectFilter filter) {
        this.filter = filter;
    }

    /**
     * Adds the node's children to it directly, without model events.
     */
    public abstract void load();
}
