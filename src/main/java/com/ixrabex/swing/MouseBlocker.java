package com.ixrabex.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Swallows the mouse events of the component it is registered on (BusyOverlay), so they do not
 * reach the components beneath.
 */
class MouseBlocker extends MouseAdapter {

    /**
     * @param unused ignored; BusyOverlay passes null.
     */
    MouseBlocker(Blank unused) {
    }

    public void mouseClicked(MouseEvent e) {
        e.consume();
    }

    public void mousePressed(MouseEvent e) {
        e.consume();
    }

    public void mouseReleased(MouseEvent e) {
        e.consume();
    }

    public void mouseEntered(MouseEvent e) {
        e.consume();
    }

    public void mouseExited(MouseEvent e) {
        e.consume();
    }
}
