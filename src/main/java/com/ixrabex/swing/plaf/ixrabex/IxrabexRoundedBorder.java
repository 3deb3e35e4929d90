/*
 * Draws a rounded border, with an orange and blue focus ring when the border is built with a
 * component. That constructor registers a focus listener that repaints on focus gain and loss, so
 * paintBorder, which checks hasFocus, runs again with the new state. paintBorder first overdraws
 * the border area in the parent's background color, then draws either the focus ring or the normal
 * button border through IxrabexGraphicsUtils. Insets are a fixed 4 on each side plus a text
 * component's margin when it has one.
 */
package com.ixrabex.swing.plaf.ixrabex;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.border.AbstractBorder;
import javax.swing.plaf.UIResource;
import javax.swing.text.JTextComponent;

public class IxrabexRoundedBorder extends AbstractBorder
    implements IxrabexColor, UIResource
{

    /**
     * Without a component, focus is never tracked and only the normal border is drawn.
     */
    public IxrabexRoundedBorder()
    {
        this(null);
    }

    public IxrabexRoundedBorder(Component component)
    {
        tracksFocus = component != null;
        if(tracksFocus)
            component.addFocusListener(new FocusListener()
            {
                // Repaints a component whose IxrabexRoundedBorder tracks focus, so the focus ring
                // comes and goes.

                public void focusGained(FocusEvent focusevent)
                {
                    focusevent.getComponent().repaint();
                }

                public void focusLost(FocusEvent focusevent)
                {
                    focusevent.getComponent().repaint();
                }
            });
    }

    public void paintBorder(Component component, Graphics g, int x, int y, int width, int height)
    {
        Graphics2D graphics2d = (Graphics2D)g;
        Stroke stroke = graphics2d.getStroke();
        // A stroke as wide as the 4 pixel inset wipes the whole border band; the saved stroke is
        // restored right after.
        graphics2d.setStroke(new BasicStroke(borderInsets.left));
        // Needs a parent; without one getParent returns null and the call fails.
        g.setColor(component.getParent().getBackground());
        g.drawRect(x, y, width, height);
        graphics2d.setStroke(stroke);
        if(tracksFocus && component.hasFocus())
        {
            IxrabexGraphicsUtils.drawButtonBorder(component, g, null, null, x, y, width, height);
            IxrabexGraphicsUtils.setAntiAlias(graphics2d, true);
            graphics2d.setColor(darkOrange);
            graphics2d.setStroke(IxrabexGraphicsUtils.STROKE_2PT);
            // For a border 100 wide, the orange ring starts 2 in and is 95 wide, and the blue ring
            // starts 1 in and is 97 wide, both with 7 pixel corner arcs.
            graphics2d.drawRoundRect(x + 2, y + 2, width - 5, height - 5, 7, 7);
            graphics2d.setStroke(stroke);
            graphics2d.setColor(darkBlue);
            graphics2d.drawRoundRect(x + 1, y + 1, width - 3, height - 3, 7, 7);
            IxrabexGraphicsUtils.setAntiAlias(graphics2d, false);
        } else
        {
            IxrabexGraphicsUtils.drawButtonBorder(component, g, whiteBlue, blueTrim, x, y, width, height);
        }
    }

    public Insets getBorderInsets(Component component)
    {
        // Allocates new Insets on each call so callers may modify the result.
        return getBorderInsets(component, new Insets(0, 0, 0, 0));
    }

    public Insets getBorderInsets(Component component, Insets insets)
    {
        Insets margin = null;
        if(component instanceof JTextComponent)
            margin = ((JTextComponent)component).getMargin();
        // A margin of 2,3,2,3 gives insets 6,7,6,7.
        if(margin != null)
        {
            insets.top = borderInsets.top + margin.top;
            insets.left = borderInsets.left + margin.left;
            insets.bottom = borderInsets.bottom + margin.bottom;
            insets.right = borderInsets.right + margin.right;
        } else
        {
            insets.top = borderInsets.top;
            insets.left = borderInsets.left;
            insets.bottom = borderInsets.bottom;
            insets.right = borderInsets.right;
        }
        return insets;
    }

    /**
     * Shared by every instance; it is only read, never written.
     */
    private static final Insets borderInsets = new Insets(4, 4, 4, 4);
    private boolean tracksFocus;

}
