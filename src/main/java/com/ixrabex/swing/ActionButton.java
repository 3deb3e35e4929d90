package com.ixrabex.swing;

import javax.swing.Action;
import javax.swing.JButton;

/**
 * A button driven by an <code>Action</code>: its text, icon, tooltip and enabled state follow the action.
 */
public class ActionButton extends JButton {

    /**
     * @param action the action the button shows and performs.
     */
    public ActionButton(Action action) {
        super(action);
        setFocusPainted(false);
    }
}
