/*
 * Label UI built on IxrabexLabelUI that overrides layoutCL. It lets
 * SwingUtilities.layoutCompoundLabel place the icon and text from the label's own alignment, text
 * position and icon-text gap, then adjusts the resulting rectangles in place. The LabelPainter
 * given to the constructor is kept in a final field.
 */
package com.ixrabex.swing;

import com.ixrabex.swing.plaf.ixrabex.IxrabexLabelUI;

import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Label UI that shifts the laid-out text and icon to the right and widens the text area.
 */
public class CompoundLabelUI extends IxrabexLabelUI {

    private final LabelPainter painter;

    protected CompoundLabelUI(LabelPainter painter) {
        this.painter = painter;
    }

    protected String layoutCL(
            JLabel jLabel,
            FontMetrics fontMetrics,
            String text,
            Icon icon,
            Rectangle viewR,
            Rectangle iconR,
            Rectangle textR) {
        try {
            int verticalAlignment = jLabel.getVerticalAlignment();
            int horizontalAlignment = jLabel.getHorizontalAlignment();
            int verticalTextPosition = jLabel.getVerticalTextPosition();
            int horizontalTextPosition = jLabel.getHorizontalTextPosition();
            int iconTextGap = jLabel.getIconTextGap();

            // layoutCompoundLabel fills iconR and textR in place and returns the text, clipped
            // with an ellipsis if it does not fit viewR.
            String clippedText = SwingUtilities.layoutCompoundLabel(
                    jLabel, fontMetrics, text, icon,
                    verticalAlignment,
                    horizontalAlignment,
                    verticalTextPosition,
                    horizontalTextPosition,
                    viewR, iconR, textR, iconTextGap);
            
            // Move the text and the icon 2 pixels to the right.
            textR.x += 2;
            
            // iconR is moved only when there is an icon.
            if(icon != null) {
                iconR.x += 2;
            }

            // The extra 5 covers the 2-pixel shift plus 3 more, e.g. x=10, width 40 becomes x=12,
            // width 45, so the right edge moves from 50 to 57.
            textR.width += 5;
            
            // The text was clipped before the shift, so widening textR does not change it.
            return clippedText;
        } catch (NullPointerException
                | IndexOutOfBoundsException e) {
            throw e;
        }
    }
}
