package com.ixrabex.swing.plaf.ixrabex;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;

import javax.swing.border.AbstractBorder;
import javax.swing.plaf.UIResource;
import javax.swing.text.JTextComponent;

/**
 * Rounded border that switches to an orange focus ring when it tracks a component's focus.
 */
public class IxrabexRoundedBorder extends AbstractBorder
    implements IxrabexColor, UIResource
{

    public IxrabexRoundedBorder()
    {
        this(null);
    }

    public IxrabexRoundedBorder(Component component)
    {
        // Focus only changes the look when a component is passed in; the no-argument form never
        // tracks focus.
        tracksFocus = component != null;
        if(tracksFocus)
            component.addFocusListener(new IxrabexRoundedBorder$1(this));
    }

    public void paintBorder(Component component, Graphics g, int i, int j, int k, int l)
    {
        Graphics2D graphics2d = (Graphics2D)g;
        Stroke stroke = graphics2d.getStroke();
        // A stroke as wide as the inset (4) repaints the border area in the parent's background
        // before drawing on top of it.
        graphics2d.setStroke(new BasicStroke(borderInsets.left));
        g.setColor(component.getParent().getBackground());
        g.drawRect(i, j, k, l);
        graphics2d.setStroke(stroke);
        // The focus look applies only when tracking and the component holds focus.
        if(tracksFocus && component.hasFocus())
        {
            IxrabexGraphicsUtils.drawButtonBorder(component, g, null, null, i, j, k, l);
            IxrabexGraphicsUtils.setAntiAlias(graphics2d, true);
            graphics2d.setColor(darkOrange);
            graphics2d.setStroke(new BasicStroke(2.0F));
            // Orange 2pt ring inset 2 inside a dark blue ring inset 1; a border 100 wide gives
            // rings 95 and 97 wide.
            graphics2d.drawRoundRect(i + 2, j + 2, k - 5, l - 5, 7, 7);
            graphics2d.setStroke(stroke);
            graphics2d.setColor(darkBlue);
            graphics2d.drawRoundRect(i + 1, j + 1, k - 3, l - 3, 7, 7);
            IxrabexGraphicsUtils.setAntiAlias(graphics2d, false);
        } else
        {
            IxrabexGraphicsUtils.drawButtonBorder(component, g, whiteBlue, blueTrim, i, j, k, l);
        }
    }

    public Insets getBorderInsets(Component component)
    {
        // A new Insets object on every call.
        return getBorderInsets(component, new Insets(0, 0, 0, 0));
    }

    public Insets getBorderInsets(Component component, Insets insets)
    {
        // Only text components add their margin to the fixed border.
        Insets insets1 = null;
        if(component instanceof JTextComponent)
            insets1 = ((JTextComponent)component).getMargin();
        if(insets1 != null)
        {
            // A margin of 2 on top of the 4 pixel border gives 6.
            insets.top = borderInsets.top + insets1.top;
            insets.left = borderInsets.left + insets1.left;
            insets.bottom = borderInsets.bottom + insets1.bottom;
            insets.right = borderInsets.right + insets1.right;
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
     * Shared by all instances and only read here.
     */
    private static final Insets borderInsets = new Insets(4, 4, 4, 4);
    private boolean tracksFocus;

}
