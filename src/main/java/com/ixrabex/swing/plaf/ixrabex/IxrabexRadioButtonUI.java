/*
 * Paints radio buttons, and check boxes through the check-box subclass, by laying out icon and
 * text itself. installDefaults sets a fixed empty border, turns rollover on and allocates three
 * scratch rectangles that paint reuses on every call. paint resets those rectangles, lays out icon
 * and text, fills the background when opaque, draws an icon picked from the button model's state,
 * then draws HTML or plain text and a dashed focus rectangle.
 */
package com.ixrabex.swing.plaf.ixrabex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.metal.MetalRadioButtonUI;
import javax.swing.text.View;

/**
 * Paints the icon and text itself so the Ixrabex icons and the rollover state are used.
 */
public class IxrabexRadioButtonUI extends MetalRadioButtonUI
{

    public IxrabexRadioButtonUI()
    {
    }

    /**
     * One shared delegate serves every button, so the scratch rectangles are shared by all of
     * them.
     */
    public static ComponentUI createUI(JComponent jcomponent)
    {
        return sharedInstance;
    }

    public void installDefaults(AbstractButton abstractbutton)
    {
        super.installDefaults(abstractbutton);
        // Insets are 4 top, 0 left, 4 bottom and 4 right, so the icon starts flush with the left
        // edge.
        abstractbutton.setBorder(new BorderUIResource(new EmptyBorder(4, 0, 4, 4)));
        // Without rollover enabled, isRollover never turns true and the rollover icons below are
        // never chosen.
        abstractbutton.setRolloverEnabled(true);
        // paint only resets these rectangles, so installDefaults must run before the first paint.
        viewRect = new Rectangle();
        iconRect = new Rectangle();
        textRect = new Rectangle();
    }

    /**
     * Synchronized because the shared delegate's rectangles are overwritten on every call, so two
     * buttons painting at once would corrupt each other's layout.
     */
    public synchronized void paint(Graphics g, JComponent jcomponent)
    {
        AbstractButton abstractbutton = (AbstractButton)jcomponent;
        ButtonModel buttonmodel = abstractbutton.getModel();
        Dimension dimension = jcomponent.getSize();
        g.setFont(jcomponent.getFont());
        FontMetrics fontmetrics = g.getFontMetrics();
        viewRect.setBounds(0, 0, dimension.width, dimension.height);
        iconRect.setBounds(0, 0, 0, 0);
        textRect.setBounds(0, 0, 0, 0);
        Insets insets = jcomponent.getInsets();
        viewRect.x += insets.left;
        viewRect.y += insets.top;
        // x already includes the left inset, so subtracting it removes left and right together:
        // for size 100x24 and insets 4,0,4,4, viewRect becomes x 0, y 4, width 96, height 16.
        viewRect.width -= insets.right + viewRect.x;
        viewRect.height -= insets.bottom + viewRect.y;
        Icon icon = abstractbutton.getIcon();
        // Uses the default icon when none is set so the layout still reserves its space; the
        // returned text may be clipped with an ellipsis and fills iconRect and textRect.
        String text = SwingUtilities.layoutCompoundLabel(jcomponent, fontmetrics, abstractbutton.getText(), icon != null ? icon : getDefaultIcon(), abstractbutton.getVerticalAlignment(), abstractbutton.getHorizontalAlignment(), abstractbutton.getVerticalTextPosition(), abstractbutton.getHorizontalTextPosition(), viewRect, iconRect, textRect, abstractbutton.getIconTextGap());
        if(jcomponent.isOpaque())
        {
            g.setColor(abstractbutton.getBackground());
            g.fillRect(0, 0, dimension.width, dimension.height);
        }
        if(icon != null)
        {
            // Order of choice: disabled picks disabled-selected or disabled; pressed and armed
            // picks pressed, else selected; selected picks rollover-selected under rollover, else
            // selected; otherwise rollover picks the rollover icon.
            if(!buttonmodel.isEnabled())
                if(buttonmodel.isSelected())
                    icon = abstractbutton.getDisabledSelectedIcon();
                else
                    icon = abstractbutton.getDisabledIcon();
            else
            if(buttonmodel.isPressed() && buttonmodel.isArmed())
            {
                icon = abstractbutton.getPressedIcon();
                if(icon == null)
                    icon = abstractbutton.getSelectedIcon();
            } else
            if(buttonmodel.isSelected())
            {
                if(abstractbutton.isRolloverEnabled() && buttonmodel.isRollover())
                {
                    icon = abstractbutton.getRolloverSelectedIcon();
                    if(icon == null)
                        icon = abstractbutton.getSelectedIcon();
                } else
                {
                    icon = abstractbutton.getSelectedIcon();
                }
            } else
            if(abstractbutton.isRolloverEnabled() && buttonmodel.isRollover())
                icon = abstractbutton.getRolloverIcon();
            // Any state icon that is null falls back to the plain icon, which is known to be
            // non-null here.
            if(icon == null)
                icon = abstractbutton.getIcon();
            // y comes from the top inset, not iconRect.y, so with the 4 pixel top inset the icon
            // is drawn at y 2 regardless of vertical alignment.
            icon.paintIcon(jcomponent, g, iconRect.x, insets.top / 2);
        } else
        {
            getDefaultIcon().paintIcon(jcomponent, g, iconRect.x, insets.top / 2);
        }
        if(text != null)
        {
            // Swing stores the rendered HTML View under the "html" client property when the text
            // is HTML.
            View view = (View)jcomponent.getClientProperty("html");
            if(view != null)
                view.paint(g, textRect);
            else
            {
                // A value of -1 draws the text without an underline.
                int mnemonicIndex = abstractbutton.getDisplayedMnemonicIndex();
                if(!buttonmodel.isEnabled())
                {
                    g.setColor(getDisabledTextColor());
                    BasicGraphicsUtils.drawStringUnderlineCharAt(g, text, mnemonicIndex, textRect.x, textRect.y + fontmetrics.getAscent());
                } else
                {
                    g.setColor(abstractbutton.getForeground());
                    BasicGraphicsUtils.drawStringUnderlineCharAt(g, text, mnemonicIndex, textRect.x, textRect.y + fontmetrics.getAscent());
                }
            }
            // The focus rectangle surrounds only the laid-out text and is skipped when there is no
            // text.
            if(abstractbutton.hasFocus() && abstractbutton.isEnabled())
            {
                g.setColor(Color.black);
                BasicGraphicsUtils.drawDashedRect(g, textRect.x, textRect.y, textRect.width, textRect.height);
            }
        }
    }

    private static final IxrabexRadioButtonUI sharedInstance = new IxrabexRadioButtonUI();
    private Rectangle viewRect;
    private Rectangle iconRect;
    private Rectangle textRect;

}
