package com.ixrabex.swing;

import java.awt.Component;
import java.awt.KeyEventDispatcher;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

/**
 * Swallows key events aimed at components below the overlay's parent and beeps instead.
 */
class ModalKeyDispatcher implements KeyEventDispatcher {

    private final BusyOverlay panel;

    private ModalKeyDispatcher(BusyOverlay overlay) {
        panel = overlay;
    }

    /**
     * @see KeyEventDispatcher#dispatchKeyEvent(KeyEvent)
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            Component c = event.getComponent();

            // Events with no source component pass through untouched.
            if (c != null) {
                // Only need to intercept key events from descendant components.
                if (SwingUtilities.isDescendingFrom(c, panel.getParent())) {
                    // The parent itself counts as a descendant, so its own key events are blocked
                    // too.
                    Toolkit.getDefaultToolkit().beep();
                    event.consume();

                    // Returning true tells the focus manager the event is handled, so dispatch to
                    // the target stops.
                    return true;
                }
            }

            return false;

        } catch (IndexOutOfBoundsException
                | IllegalArgumentException
                | NullPointerException e) {
            throw e;
        }
    }

    /**
     * The other constructor is private, so this is the only way to create one from other classes.
     * The second argument is ignored.
     */
    ModalKeyDispatcher(BusyOverlay overlay, Blank unused) {
        this(overlay);
    }
}
