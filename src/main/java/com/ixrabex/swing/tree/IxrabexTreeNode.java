package com.ixrabex.swing.tree;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Base class of the program's tree nodes.
 */
public class IxrabexTreeNode extends DefaultMutableTreeNode {

    /**
     * @param userObject the object the node stands for.
     */
    public IxrabexTreeNode(Object userObject) {
        super(userObject);
    }
}
