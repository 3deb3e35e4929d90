package com.ixrabex.swing.plaf.ixrabex;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.Stroke;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.plaf.UIResource;

/**
 * Holds the icons of the Ixrabex look: check box, radio button and tree handle.
 */
class IxrabexIconFactory
{

    /**
     * 15 by 15 check box. The fill is chosen in order: disabled, then pressed, then rollover, then
     * normal.
     */
    static class CheckBoxIcon extends IxrabexIcon
        implements UIResource
    {

        public void paintIcon(Component component, Graphics g, int x, int y)
        {
            // Works only on an AbstractButton; any other component throws ClassCastException.
            ButtonModel buttonmodel = ((AbstractButton)component).getModel();
            Graphics2D graphics2d = (Graphics2D)g;
            // Armed and pressed together, so the pressed look goes away once the mouse is dragged off
            // the button.
            boolean pressed = buttonmodel.isArmed() && buttonmodel.isPressed();
            graphics2d.translate(x, y);
            if(!component.isEnabled())
            {
                graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.darkGray.brighter(), width, height, IxrabexColor.white));
                graphics2d.fillRect(0, 0, width, height);
            } else
            if(pressed)
            {
                graphics2d.setPaint(new GradientPaint(0, 0, Color.gray, width, height, Color.white));
                graphics2d.fillRect(0, 0, width, height);
            } else
            if(buttonmodel.isRollover())
            {
                Stroke stroke = graphics2d.getStroke();
                // The gradient ends two thirds of the way down: 15 - 15/3 = 10.
                graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.lightOrange, width, height - height / 3, IxrabexColor.darkOrange));
                graphics2d.setStroke(IxrabexGraphicsUtils.STROKE_2PT);
                // Rollover draws a 2pt outline inset by one pixel and leaves the inside unfilled.
                graphics2d.drawRect(1, 1, width - 2, height - 2);
                graphics2d.setStroke(stroke);
            } else
            {
                graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.blueTrim, width, height, IxrabexColor.white));
                graphics2d.fillRect(0, 0, width, height);
            }
            graphics2d.setColor(component.isEnabled() ? IxrabexColor.darkBlue : IxrabexColor.darkGray);
            // The outline is drawn after the fill so the fill cannot cover it.
            g.drawRect(0, 0, width, height);
            if(buttonmodel.isSelected())
            {
                // Check mark drawn as two doubled strokes
                IxrabexGraphicsUtils.setAntiAlias(g, true);
                graphics2d.setPaint(component.isEnabled() ? IxrabexColor.black : IxrabexColor.darkGray);
                // With 15 pixels the short arm ends at y = 14 and the long arm rises to x = 12.
                graphics2d.drawLine(3, 7, 6, height - 1);
                graphics2d.drawLine(4, 7, 5, height - 1);
                graphics2d.drawLine(5, height - 1, width - 3, 2);
                graphics2d.drawLine(6, height - 1, width - 4, 2);
                IxrabexGraphicsUtils.setAntiAlias(g, false);
            }
            // Undoes the translation above so the caller's Graphics keeps its origin.
            g.translate(-x, -y);
        }

        public CheckBoxIcon()
        {
            super(15, 15);
        }
    }

    /**
     * 14 by 14 round counterpart of the check box icon, with the same state order and colors.
     */
    static class RadioButtonIcon extends IxrabexIcon
        implements UIResource
    {

        public void paintIcon(Component component, Graphics g, int x, int y)
        {
            ButtonModel buttonmodel = ((AbstractButton)component).getModel();
            Graphics2D graphics2d = (Graphics2D)g;
            boolean pressed = buttonmodel.isArmed() && buttonmodel.isPressed();
            graphics2d.translate(x, y);
            // Anti-aliasing is on for the whole paint because every shape here is an oval.
            IxrabexGraphicsUtils.setAntiAlias(g, true);
            if(!component.isEnabled())
            {
                graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.darkGray.brighter(), width, height, IxrabexColor.white));
                graphics2d.fillOval(0, 0, width, height);
            } else
            if(pressed)
            {
                graphics2d.setPaint(new GradientPaint(0, 0, Color.gray, width, height, Color.white));
                graphics2d.fillOval(0, 0, width, height);
            } else
            if(buttonmodel.isRollover())
            {
                Stroke stroke = graphics2d.getStroke();
                graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.lightOrange, width, height - height / 3, IxrabexColor.darkOrange));
                graphics2d.setStroke(IxrabexGraphicsUtils.STROKE_2PT);
                graphics2d.drawOval(1, 1, width - 2, height - 2);
                graphics2d.setStroke(stroke);
            } else
            {
                graphics2d.setPaint(new GradientPaint(0, 0, IxrabexColor.blueTrim, width, height, IxrabexColor.white));
                graphics2d.fillOval(0, 0, width, height);
            }
            graphics2d.setColor(component.isEnabled() ? IxrabexColor.darkBlue : IxrabexColor.darkGray);
            g.drawOval(0, 0, width, height);
            if(buttonmodel.isSelected())
            {
                Color color = component.isEnabled() ? IxrabexColor.black : IxrabexColor.darkGray;
                // The dot's gradient reaches the dark color two thirds down: 14 - 14/3 = 10.
                graphics2d.setPaint(new GradientPaint(0, 0, Color.white, width, height - height / 3, color));
                // Selected dot starts 4 pixels in and measures 14 - 7 = 7 pixels.
                graphics2d.fillOval(4, 4, width - 7, height - 7);
            }
            IxrabexGraphicsUtils.setAntiAlias(g, false);
            // Restores the origin after anti-aliasing is turned off, leaving the Graphics as received.
            g.translate(-x, -y);
        }

        public RadioButtonIcon()
        {
            super(14, 14);
        }
    }

    /**
     * 9 by 9 triangle; the direction is fixed when the icon is constructed.
     */
    static class TreeControlIcon extends IxrabexIcon
        implements UIResource
    {

        public void paintIcon(Component component, Graphics g, int x, int y)
        {
            Graphics2D graphics2d = (Graphics2D)g;
            g.translate(x, y);
            IxrabexGraphicsUtils.setAntiAlias(g, true);
            // Vertical gradient from the horizontal centre (9/2 = 4); it starts at y = 1 when expanded
            // and y = 3 when collapsed.
            graphics2d.setPaint(new GradientPaint(width / 2, isExpanded ? 1.0F : 3F, IxrabexColor.white, width / 2, height, IxrabexColor.darkBlue));
            graphics2d.fill(arrowShape);
            graphics2d.setColor(IxrabexColor.darkBlue);
            graphics2d.draw(arrowShape);
            IxrabexGraphicsUtils.setAntiAlias(g, false);
            g.translate(-x, -y);
        }

        // Triangle pointing down when expanded, right when collapsed
        private Shape createArrowShape()
        {
            Polygon polygon = new Polygon();
            if(isExpanded)
            {
                polygon.addPoint(0, 0);
                polygon.addPoint(width - 1, 0);
                // Apex at (4, 8) for the 9 by 9 size.
                polygon.addPoint(width / 2, height - 1);
            } else
            {
                polygon.addPoint(0, 0);
                polygon.addPoint(width - 1, height / 2);
                polygon.addPoint(0, height - 1);
            }
            return polygon;
        }

        private Shape arrowShape;
        private boolean isExpanded;

        TreeControlIcon(boolean expanded)
        {
            super(9, 9);
            isExpanded = expanded;
            // The shape is built only here, so later setIconWidth or setIconHeight calls do not resize
            // the arrow.
            arrowShape = createArrowShape();
        }
    }
}
