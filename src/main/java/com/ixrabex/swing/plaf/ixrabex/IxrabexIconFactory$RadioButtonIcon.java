package com.ixrabex.swing.plaf.ixrabex;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.plaf.UIResource;

/**
 * 14 by 14 round counterpart of the check box icon, with the same state order and colors.
 */
class IxrabexIconFactory$RadioButtonIcon extends IxrabexIcon
    implements UIResource
{

    public void paintIcon(Component component, Graphics g, int on, int i1)
    {
        int byte0 = width;
        int byte1 = height;
        ButtonModel buttonmodel = ((AbstractButton)component).getModel();
        Graphics2D graphics2d = (Graphics2D)g;
        boolean flag = buttonmodel.isArmed() && buttonmodel.isPressed();
        graphics2d.translate(on, i1);
        // Anti-aliasing is on for the whole paint because every shape here is an oval.
        IxrabexGraphicsUtils.setAntiAlias(g, true);
        if(!component.isEnabled())
        {
            graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.darkGray.brighter(), byte0, byte1, IxrabexColor.white));
            graphics2d.fillOval(0, 0, byte0, byte1);
        } else
        if(flag)
        {
            graphics2d.setPaint(new GradientPaint(0, 0, Color.gray, byte0, byte1, Color.white));
            graphics2d.fillOval(0, 0, byte0, byte1);
        } else
        if(buttonmodel.isRollover())
        {
            Stroke stroke = graphics2d.getStroke();
            graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.lightOrange, byte0, byte1 - byte1 / 3, IxrabexColor.darkOrange));
            graphics2d.setStroke(IxrabexGraphicsUtils.STROKE_2PT);
            graphics2d.drawOval(1, 1, byte0 - 2, byte1 - 2);
            graphics2d.setStroke(stroke);
        } else
        {
            graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.blueTrim, byte0, byte1, IxrabexColor.white));
            graphics2d.fillOval(0, 0, byte0, byte1);
        }
        graphics2d.setColor(component.isEnabled() ? IxrabexColor.darkBlue : IxrabexColor.darkGray);
        g.drawOval(0, 0, byte0, byte1);
        if(buttonmodel.isSelected())
        {
            Color color = component.isEnabled() ? IxrabexColor.black : IxrabexColor.darkGray;
            // The dot's gradient reaches the dark color two thirds down: 14 - 14/3 = 10.
            graphics2d.setPaint(new GradientPaint(0, 0, Color.white, byte0, byte1 - byte1 / 3, color));
            // Selected dot starts 4 pixels in and measures 14 - 7 = 7 pixels.
            graphics2d.fillOval(4, 4, byte0 - 7, byte1 - 7);
        }
        IxrabexGraphicsUtils.setAntiAlias(g, false);
        // Restores the origin after anti-aliasing is turned off, leaving the Graphics as received.
        g.translate(-on, -i1);
    }

    public IxrabexIconFactory$RadioButtonIcon()
    {
        super(14, 14);
    }
}
