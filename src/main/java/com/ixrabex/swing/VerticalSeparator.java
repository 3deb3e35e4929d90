/*
 * Component with a preferred size of 4 by 21 pixels that paints two one-pixel vertical lines at
 * x=1 and x=2 across its full height, one in each separator colour.
 */
package com.ixrabex.swing;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * This class draws a vertical separator line using the look and feel's
 * separator colours.
  */
public class VerticalSeparator extends JComponent {

    private static final Dimension PREFERRED_SIZE = new Dimension(4, 21);

    public VerticalSeparator() {
        setPreferredSize(PREFERRED_SIZE);
    }

    /**
     * @see JComponent#paint(Graphics)
     */
    public void paint(Graphics g) {
        try {
            // The last row is height minus 1, so a 21-pixel-high separator draws from y=0 to y=20.
            int lastY = getHeight() - 1;

            g.setColor(UIManager.getColor("Separator.foreground"));
            g.drawLine(1, 0, 1, lastY);

            g.setColor(UIManager.getColor("Separator.background"));
            g.drawLine(2, 0, 2, lastY);

        } catch (IndexOutOfBoundsException
                | IllegalArgumentException
                | NullPointerException e) {
            throw e;
        }
    }
}
