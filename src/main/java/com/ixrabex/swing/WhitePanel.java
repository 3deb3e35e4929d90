/*
 * Opaque panel with the IxrabexColor.white background that, after the normal fill, passes its
 * graphics and itself to IxrabexGraphicsUtils.paintHorizontalLines on each repaint.
 */
package com.ixrabex.swing;

import com.ixrabex.swing.plaf.ixrabex.IxrabexColor;
import com.ixrabex.swing.plaf.ixrabex.IxrabexGraphicsUtils;

import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class WhitePanel extends JPanel {

    /**
     * Creates a new WhitePanel.
     */
    public WhitePanel() {
        this(new FlowLayout());
    }

    /**
     * @param layout the <code>LayoutManager</code> to use.
     */
    public WhitePanel(LayoutManager layout) {
        super(layout);

        setOpaque(true);
        setBackground(IxrabexColor.white);
    }

    /**
     * @see JComponent#paintComponent(Graphics)
     */
    protected void paintComponent(Graphics g) {
        try {
            // The background is filled first, since the panel is opaque; if this ran after the
            // lines, it would paint over them.
            super.paintComponent(g);
            IxrabexGraphicsUtils.paintHorizontalLines(g, this);

        } catch (IndexOutOfBoundsException
                | NullPointerException e) {
            throw e;
        }
    }
}
