package com.ixrabex.swing.plaf.ixrabex;

import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;

import javax.swing.plaf.UIResource;

/**
 * 9 by 9 triangle; the direction is fixed when the icon is constructed.
 */
class IxrabexIconFactory$TreeControlIcon extends IxrabexIcon
    implements UIResource
{

    public void paintIcon(Component component, Graphics g, int on, int i1)
    {
        Graphics2D graphics2d = (Graphics2D)g;
        g.translate(on, i1);
        IxrabexGraphicsUtils.setAntiAlias(g, true);
        // Vertical gradient from the horizontal centre (9/2 = 4); it starts at y = 1 when expanded
        // and y = 3 when collapsed.
        graphics2d.setPaint(new GradientPaint(width / 2, isExpanded ? 1.0F : 3F, IxrabexColor.white, width / 2, height, IxrabexColor.darkBlue));
        graphics2d.fill(arrowShape);
        graphics2d.setColor(IxrabexColor.darkBlue);
        graphics2d.draw(arrowShape);
        IxrabexGraphicsUtils.setAntiAlias(g, false);
        g.translate(-on, -i1);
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

    IxrabexIconFactory$TreeControlIcon(boolean flag)
    {
        super(9, 9);
        isExpanded = flag;
        // The shape is built only here, so later setIconWidth or setIconHeight calls do not resize
        // the arrow.
        arrowShape = createArrowShape();
    }
}
