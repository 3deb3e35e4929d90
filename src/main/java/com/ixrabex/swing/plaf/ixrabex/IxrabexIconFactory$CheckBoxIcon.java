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
 * 15 by 15 check box. The fill is chosen in order: disabled, then pressed, then rollover, then
 * normal.
 */
class IxrabexIconFactory$CheckBoxIcon extends IxrabexIcon
    implements UIResource
{

    public void paintIcon(Component component, Graphics g, int on, int i1)
    {
        int byte0 = width;
        int byte1 = height;
        // Works only on an AbstractButton; any other component throws ClassCastException.
        ButtonModel buttonmodel = ((AbstractButton)component).getModel();
        Graphics2D graphics2d = (Graphics2D)g;
        // Armed and pressed together, so the pressed look goes away once the mouse is dragged off
        // the button.
        boolean flag = buttonmodel.isArmed() && buttonmodel.isPressed();
        graphics2d.translate(on, i1);
        if(!component.isEnabled())
        {
            graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.darkGray.brighter(), byte0, byte1, IxrabexColor.white));
            graphics2d.fillRect(0, 0, byte0, byte1);
        } else
        if(flag)
        {
            graphics2d.setPaint(new GradientPaint(0, 0, Color.gray, byte0, byte1, Color.white));
            graphics2d.fillRect(0, 0, byte0, byte1);
        } else
        if(buttonmodel.isRollover())
        {
            Stroke stroke = graphics2d.getStroke();
            // The gradient ends two thirds of the way down: 15 - 15/3 = 10.
            graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.lightOrange, byte0, byte1 - byte1 / 3, IxrabexColor.darkOrange));
            graphics2d.setStroke(IxrabexGraphicsUtils.STROKE_2PT);
            // Rollover draws a 2pt outline inset by one pixel and leaves the inside unfilled.
            graphics2d.drawRect(1, 1, byte0 - 2, byte1 - 2);
            graphics2d.setStroke(stroke);
        } else
        {
            graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.blueTrim, byte0, byte1, IxrabexColor.white));
            graphics2d.fillRect(0, 0, byte0, byte1);
        }
        graphics2d.setColor(component.isEnabled() ? IxrabexColor.darkBlue : IxrabexColor.darkGray);
        // The outline is drawn after the fill so the fill cannot cover it.
        g.drawRect(0, 0, byte0, byte1);
        if(buttonmodel.isSelected())
        {
            // Check mark drawn as two doubled strokes
            IxrabexGraphicsUtils.setAntiAlias(g, true);
            graphics2d.setPaint(component.isEnabled() ? IxrabexColor.black : IxrabexColor.darkGray);
            // With 15 pixels the short arm ends at y = 14 and the long arm rises to x = 12.
            graphics2d.drawLine(3, 7, 6, byte1 - 1);
            graphics2d.drawLine(4, 7, 5, byte1 - 1);
            graphics2d.drawLine(5, byte1 - 1, byte0 - 3, 2);
            graphics2d.drawLine(6, byte1 - 1, byte0 - 4, 2);
            IxrabexGraphicsUtils.setAntiAlias(g, false);
        }
        // Undoes the translation above so the caller's Graphics keeps its origin.
        g.translate(-on, -i1);
    }

    public IxrabexIconFactory$CheckBoxIcon()
    {
        super(15, 15);
    }
}
