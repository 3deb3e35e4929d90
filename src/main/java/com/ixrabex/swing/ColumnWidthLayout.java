package com.ixrabex.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComponent;

/*
 This class is an extension to GridBagLayout to allow better controls over column widths.

 A width is given for each column. When a component is added to a column with a positive
 width, its preferred width is set to that column width. Components with a horizontal fill
 are laid out normally.
 */
class ColumnWidthLayout extends GridBagLayout {

    private int[] columnWidths;

    public ColumnWidthLayout(int[] widths) {
        // Stored without copying, so later changes to the caller's array affect components added
        // afterwards.
        this.columnWidths = widths;
    }

    /**
     * @param component  the component to laid out.
     * @param constraints the constraints to be applied to component.
     * @throws IndexOutOfBoundsException when the specified <code>gridx</code> is outside the range of the specified columns or <code>gridx</code> is less than zero.
     */
    public void addLayoutComponent(Component component, Object constraints) {
        try {
            GridBagConstraints gbc;
            int width;
            
            // Constraints must be a GridBagConstraints; any other type fails the cast.
            gbc = (GridBagConstraints) constraints;
                    
            // Read before the fill check, so every component, including a horizontally filled one,
            // needs gridx from 0 to columnWidths.length - 1. GridBagConstraints.RELATIVE (-1) fails
            // here.
            width = columnWidths[gbc.gridx];
            if (gbc.fill == GridBagConstraints.HORIZONTAL) {
                /* Allow normal horizontal fill. */
                super.addLayoutComponent(component, gbc);
            } else if (width > 0) {
                Dimension d = component.getPreferredSize();
                // Only the width is replaced: a 120x20 preferred size in an 80 column becomes
                // 80x20.
                d.width = width;

                if (component instanceof JComponent) {
                    ((JComponent) component).setPreferredSize(d);
                } else {
                    // Plain AWT components get their current size set instead of a preferred size.
                    component.setSize(d);
                }
                
                super.addLayoutComponent(component, gbc);
            } else {
                super.addLayoutComponent(component, gbc);
            }

        } catch (IndexOutOfBoundsException
                | IllegalArgumentException
                | NullPointerException e) {
            throw e;
        }
    }
}
