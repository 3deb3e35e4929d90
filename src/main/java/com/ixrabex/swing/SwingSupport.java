package com.ixrabex.swing;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * Small static helpers for Swing components and windows.
 */
public class SwingSupport {

    private SwingSupport() {
    }

    /**
     * Gives the component its current font at the given point size.
     */
    public static void setFontSize(Component c, int size) {
        c.setFont(c.getFont().deriveFont((float) size));
    }

    /**
     * Centres the window on its owner, or on the screen when the owner is null.
     */
    public static void centerOn(Window owner, Window w) {
        w.setLocationRelativeTo(owner);
    }

    /**
     * Returns a listener that disposes the window holding the event's source component.
     */
    public static ActionListener closeListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SwingUtilities.getWindowAncestor((Component) e.getSource()).dispose();
            }
        };
    }
}
