/*
 * Provides a sized, colored Icon whose paintIcon draws nothing, so it only takes up space in a
 * layout. Width, height and color can be changed after construction, and color defaults to black
 * when none is given.
 */
package com.ixrabex.swing.plaf.ixrabex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class IxrabexIcon
    implements Icon
{

    public IxrabexIcon(int width, int height, Color color)
    {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    public IxrabexIcon(int width, int height)
    {
        this(width, height, Color.black);
    }

    public Color getColor()
    {
        return color;
    }

    public void setColor(Color color)
    {
        this.color = color;
    }

    /**
     * Draws nothing, so the stored color never reaches the screen.
     */
    public void paintIcon(Component component, Graphics g, int x, int y)
    {
    }

    public void setIconWidth(int i)
    {
        width = i;
    }

    public void setIconHeight(int i)
    {
        height = i;
    }

    public int getIconWidth()
    {
        return width;
    }

    public int getIconHeight()
    {
        return height;
    }

    /**
     * Shared 16 by 16 icon that paints nothing and only reserves icon space.
     */
    public static final Icon BLANK16X16 = new IxrabexIcon(16, 16);
    protected int width;
    protected int height;
    protected Color color;

}
