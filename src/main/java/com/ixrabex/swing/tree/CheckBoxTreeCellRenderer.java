package com.ixrabex.swing.tree;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * Renders a node as a check box followed by its icon and text. A partial node (not checked, some
 * descendant checked) shows a checked box drawn disabled; a disabled node shows a disabled box
 * and text. Values that are not <code>CheckBoxTreeNode</code>s show only their text.
 */
public class CheckBoxTreeCellRenderer extends JPanel implements TreeCellRenderer {

    private final JCheckBox checkBox = new JCheckBox();

    /**
     * Shows the node's icon and text; subclasses may recolour it after the base call.
     */
    protected JLabel textLabel = new JLabel();

    public CheckBoxTreeCellRenderer() {
        super(new BorderLayout());
        setOpaque(false);
        checkBox.setOpaque(false);
        checkBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 2));
        textLabel.setBorder(BorderFactory.createEmptyBorder(0, 1, 0, 2));
        add(checkBox, BorderLayout.WEST);
        add(textLabel, BorderLayout.CENTER);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        textLabel.setText(String.valueOf(value));
        textLabel.setFont(tree.getFont());
        textLabel.setIcon(UIManager.getIcon(leaf ? "Tree.leafIcon"
                : expanded ? "Tree.openIcon" : "Tree.closedIcon"));
        textLabel.setOpaque(selected);
        textLabel.setBackground(UIManager.getColor("Tree.selectionBackground"));
        textLabel.setForeground(UIManager.getColor(selected
                ? "Tree.selectionForeground" : "Tree.textForeground"));

        boolean box = value instanceof CheckBoxTreeNode;
        checkBox.setVisible(box);
        textLabel.setEnabled(!box || ((CheckBoxTreeNode) value).isEnabled());
        if (box) {
            CheckBoxTreeNode node = (CheckBoxTreeNode) value;
            boolean partial = node.isPartial();
            checkBox.setSelected(node.isSelected() || partial);
            checkBox.setEnabled(node.isEnabled() && !partial);
        }
        return this;
    }
}
