package com.ixrabex.swing;

import com.ixrabex.swing.tree.CheckBoxTreeCellRenderer;
import com.ixrabex.swing.tree.CheckBoxTreeNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * A tree of <code>CheckBoxTreeNode</code>s drawn with check boxes. A left press on a row's box
 * checks or clears that node and its loaded descendants; a parent is checked exactly when all its
 * children are.
 */
public class CheckBoxTree extends JTree {

    /**
     * The row whose box the last press toggled, so that the click following the press does not
     * toggle it back; -1 when none.
     */
    private int pressedRow = -1;

    /**
     * @param model the tree's model, whose nodes are normally <code>CheckBoxTreeNode</code>s.
     */
    public CheckBoxTree(TreeModel model) {
        super(model);
        setCellRenderer(new CheckBoxTreeCellRenderer());
        setRootVisible(true);
        setShowsRootHandles(true);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                pressedRow = toggle(e);
            }

            public void mouseClicked(MouseEvent e) {
                // A click without its own press (or on another row) toggles by itself.
                if (pressedRow < 0 || pressedRow != getRowForLocation(e.getX(), e.getY())) {
                    toggle(e);
                }
                pressedRow = -1;
            }
        });
    }

    /**
     * Toggles the enabled node whose check box is under a left-button event.
     *
     * @return the toggled row, or -1 when the event is not on an enabled node's box.
     */
    private int toggle(MouseEvent e) {
        int row = getRowForLocation(e.getX(), e.getY());
        if (row < 0 || !SwingUtilities.isLeftMouseButton(e)) {
            return -1;
        }
        Object value = getPathForRow(row).getLastPathComponent();
        if (!(value instanceof CheckBoxTreeNode) || !((CheckBoxTreeNode) value).isEnabled()) {
            return -1;
        }
        // Lay the renderer out at the row's size to find where its box is drawn.
        Rectangle r = getRowBounds(row);
        Component c = getCellRenderer().getTreeCellRendererComponent(this, value,
                isRowSelected(row), isExpanded(row), getModel().isLeaf(value), row, false);
        if (!(c instanceof Container)) {
            return -1;
        }
        c.setBounds(0, 0, r.width, r.height);
        c.doLayout();
        for (Component box : ((Container) c).getComponents()) {
            if (box instanceof JCheckBox && box.isVisible()
                    && box.getBounds().contains(e.getX() - r.x, e.getY() - r.y)) {
                CheckBoxTreeNode node = (CheckBoxTreeNode) value;
                setChecked(node, !node.isSelected());
                return row;
            }
        }
        return -1;
    }

    /**
     * Returns the topmost checked nodes in tree order: a checked node is taken and its descendants
     * are not visited. Only loaded nodes are walked.
     */
    public CheckBoxTreeNode[] getCheckedNodes() {
        List<CheckBoxTreeNode> nodes = new ArrayList<>();
        Object root = getModel().getRoot();
        if (root instanceof TreeNode) {
            collect((TreeNode) root, nodes);
        }
        return nodes.toArray(new CheckBoxTreeNode[0]);
    }

    private static void collect(TreeNode n, List<CheckBoxTreeNode> nodes) {
        if (n instanceof CheckBoxTreeNode && ((CheckBoxTreeNode) n).isSelected()) {
            nodes.add((CheckBoxTreeNode) n);
        } else {
            for (int i = 0; i < n.getChildCount(); i++) {
                collect(n.getChildAt(i), nodes);
            }
        }
    }

    /**
     * Checks or clears the node and its loaded descendants, then brings its ancestors in line (a
     * parent is checked exactly when all its children are) and repaints.
     */
    public void setChecked(CheckBoxTreeNode node, boolean checked) {
        node.setSelected(checked);
        if (checked) {
            for (TreeNode p = node.getParent(); p instanceof CheckBoxTreeNode && allChecked(p);
                    p = p.getParent()) {
                // All its children are checked already, so checking their subtrees changes nothing.
                ((CheckBoxTreeNode) p).setSelected(true);
            }
        } else {
            // The checked ancestors form a chain upward from the parent. Clearing the topmost one
            // clears its whole subtree, which was all checked; the siblings along the path down to
            // the node are then checked again.
            CheckBoxTreeNode top = null;
            for (TreeNode p = node.getParent(); p instanceof CheckBoxTreeNode
                    && ((CheckBoxTreeNode) p).isSelected(); p = p.getParent()) {
                top = (CheckBoxTreeNode) p;
            }
            if (top != null) {
                top.setSelected(false);
                for (TreeNode n = node; n != top; n = n.getParent()) {
                    TreeNode p = n.getParent();
                    for (int i = 0; i < p.getChildCount(); i++) {
                        TreeNode sibling = p.getChildAt(i);
                        if (sibling != n && sibling instanceof CheckBoxTreeNode) {
                            ((CheckBoxTreeNode) sibling).setSelected(true);
                        }
                    }
                }
            }
        }
        repaint();
    }

    private static boolean allChecked(TreeNode parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            TreeNode child = parent.getChildAt(i);
            if (!(child instanceof CheckBoxTreeNode && ((CheckBoxTreeNode) child).isSelected())) {
                return false;
            }
        }
        return true;
    }
}
