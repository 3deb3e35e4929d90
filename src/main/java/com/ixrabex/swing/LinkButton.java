package com.ixrabex.swing;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.font.TextAttribute;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.JButton;

/**
 * A button drawn as a hyperlink: blue underlined text, no border or fill, a hand cursor.
 */
public class LinkButton extends JButton {

    /**
     * @param text the link text.
     */
    public LinkButton(String text) {
        super(text);
        setBorderPainted(false);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setOpaque(false);
        setBorder(BorderFactory.createEmptyBorder());
        setMargin(new Insets(0, 0, 0, 0));
        setForeground(Color.blue);
        setFont(getFont().deriveFont(Collections.singletonMap(
                TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON)));
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /**
     * Same as <code>addActionListener</code>.
     */
    public void addListener(ActionListener l) {
        addActionListener(l);
    }

    /**
     * Same as <code>setActionCommand</code>.
     */
    public void setCommand(String command) {
        setActionCommand(command);
    }
}
