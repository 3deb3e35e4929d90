package com.ixrabex.swing.tree;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A node with a check box, plus the enabled, sync, excluded and filtered flags. Checking or
 * clearing a node does the same to its loaded descendants.
 */
public class CheckBoxTreeNode extends LoadableTreeNode {

    private boolean selected;
    private boolean enabled = true;
    private boolean sync;
    private boolean excluded;
    private boolean filtered;

    /**
     * @param userObject the object the node stands for.
     */
    public CheckBoxTreeNode(Object userObject) {
        super(userObject);
    }

    /**
     * @return whether this node is checked.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Checks or clears this node and its loaded descendants.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CheckBoxTreeNode) {
                ((CheckBoxTreeNode) getChildAt(i)).setSelected(selected);
            }
        }
    }

    /**
     * @return true when this node is not checked but some loaded descendant is.
     */
    public boolean isPartial() {
        if (selected) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CheckBoxTreeNode) {
                CheckBoxTreeNode child = (CheckBoxTreeNode) getChildAt(i);
                if (child.isSelected() || child.isPartial()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Inserts the child; under a checked node it starts checked.
     */
    public void insert(MutableTreeNode child, int index) {
        super.insert(child, index);
        if (selected && child instanceof CheckBoxTreeNode) {
            ((CheckBoxTreeNode) child).setSelected(true);
        }
    }

    /**
     * @return whether the node's check box can be changed; true unless set otherwise.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSync() {
        return sync;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public boolean isFiltered() {
        return filtered;
    }

    /**
     * @return whether some ancestor of this node is excluded.
     */
    public boolean isExcludedDescendent() {
        for (TreeNode p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof CheckBoxTreeNode && ((CheckBoxTreeNode) p).isExcluded()) {
                return true;
            }
        }
        return false;
    }
}
