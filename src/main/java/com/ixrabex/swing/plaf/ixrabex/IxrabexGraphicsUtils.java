package com.ixrabex.swing.plaf.ixrabex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Stroke;

import javax.swing.JComponent;

/**
 * Painting helpers shared by the Ixrabex icons, borders and panels.
 */
public class IxrabexGraphicsUtils
{

    public static final Stroke STROKE_2PT = new BasicStroke(2.0F);

    public static void setAntiAlias(Graphics g, boolean on)
    {
        ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            on ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    /**
     * Rules light lines across the inside of the component, one text row apart; a row is the
     * font height plus 2, the height of a list row with the default renderer.
     */
    public static void paintHorizontalLines(Graphics g, JComponent c)
    {
        int row = c.getFontMetrics(c.getFont()).getHeight() + 2;
        Insets insets = c.getInsets();
        int right = c.getWidth() - insets.right - 1;
        Color color = g.getColor();
        g.setColor(IxrabexColor.whiteBlue);
        for(int y = insets.top + row - 1; y < c.getHeight() - insets.bottom; y += row)
            g.drawLine(insets.left, y, right, y);
        g.setColor(color);
    }

    /**
     * Draws a rounded outline just inside the given bounds and a highlight ring inside it. A null
     * colour leaves its ring out.
     */
    public static void drawButtonBorder(Component c, Graphics g, Color highlight, Color outline, int x, int y, int w, int h)
    {
        setAntiAlias(g, true);
        if(outline != null)
        {
            g.setColor(outline);
            g.drawRoundRect(x + 1, y + 1, w - 3, h - 3, 7, 7);
        }
        if(highlight != null)
        {
            g.setColor(highlight);
            g.drawRoundRect(x + 2, y + 2, w - 5, h - 5, 5, 5);
        }
        setAntiAlias(g, false);
    }
}
