package com.ixrabex.swing;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * <code>RowHeader</code> is a panel that displays a row number followed by
 * the name of a plugin.
 */
final class RowHeader extends JPanel {

    private static final Color BACKGROUND = new Color(244, 244, 244);
    private static final Border PADDING_BORDER = new EmptyBorder(2, 2, 2, 1);
    /**
     * A 1 pixel line plus this padding gives insets of 2,2,2,1, the same as PADDING_BORDER, so
     * toggling active never moves the labels.
     */
    private static final Border BOX_BORDER = new CompoundBorder(new LineBorder(new Color(208, 208, 208)),
            new EmptyBorder(1, 1, 1, 0));
    /**
     * Set once in the constructor and read by buildLabels and getInfo.
     */
    private PluginInfo info;

    /**
     * Creates a new instance of <code>RowHeader</code> with the specified plugin
     * information.
     *
     * @param number  the "row" number to display before the information.
     * @param pluginInfo the information to display.
     * @throws NullPointerException	if <code>pluginInfo</code> is <code>null</code>.
     */
    private RowHeader(int number, PluginInfo pluginInfo) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // Must be assigned before buildLabels, which reads the display name from it. A null
        // pluginInfo fails there.
        info = pluginInfo;

        buildLabels(number);
        // The background only shows while active, because an inactive panel is not opaque.
        setBackground(BACKGROUND);

        // Every row header starts inactive.
        setActive(false);
    }

    /**
     * Sets the state for this panel to <code>active</code>.<br>
     * When active the panel is opaque and has a line border.
     * When inactive the panel is transparent and has only padding.
     *
     * @param state the new state, {@code true} for active, {@code false} for inactive.
     */
    private void setActive(boolean state) {
        try {
            setOpaque(state);

            if (state) {
                setBorder(BOX_BORDER);
            } else {
                setBorder(PADDING_BORDER);
            }

        } catch (NullPointerException
                | IndexOutOfBoundsException e) {
            throw e;
        }
    }

    /**
     * Sets the active state of the specified row header.
     * @param rowHeader the panel to update.
     * @param active the new state.
     */
    static void setRowActive(RowHeader rowHeader, boolean active) {
        try {
            // The static accessors take the instance explicitly, and a null rowHeader throws
            // NullPointerException.
            rowHeader.setActive(active);

        } catch (NullPointerException
                | IndexOutOfBoundsException e) {
            throw e;
        }
    }

    /**
     * Creates labels based on the plugin information stored in this instance.
     * @param number  the "row" number to display before the information.
     */
    private void buildLabels(int number) {
        try {
            // Number 3 produces the label "3.", which is followed by a 5 pixel gap and the display
            // name.
            add(new JLabel(number + "."));
            add(Box.createHorizontalStrut(5));
            add(new JLabel(info.getDisplayName()));

        } catch (NullPointerException
                | IndexOutOfBoundsException e) {
            throw e;
        }
    }

    /**
     * The marker is ignored. The other constructor is private, so this is the only one reachable
     * outside this class.
     */
    RowHeader(int number, PluginInfo pluginInfo, AccessMarker marker) {
        this(number, pluginInfo);
    }

    /**
     * @return the plugin information this row header is controlled for.
     */
    static PluginInfo getInfo(RowHeader rowHeader) {
        try {
            return rowHeader.info;

        } catch (IllegalArgumentException | NullPointerException e) {
            throw e;
        }
    }
}
