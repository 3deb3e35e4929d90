package com.ixrabex.swing;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * A mouse listener that should be attached to a <code>JTextComponent</code> to correct enable/disable a  context menu (<code>JPopupMenu</code>)
 * that is passed in the constructor.
 */
class TextContextMenuListener extends MouseAdapter {

    /**
     * Must hold at least four components, because indexes 0 to 3 are addressed directly.
     */
    private final JPopupMenu menu;
    private final JTextComponent textComponent;

    /**
     * @param popupMenu        the popup menu to manage.
     * @param text 	the text component to popup for.
     */
    TextContextMenuListener(JPopupMenu popupMenu, JTextComponent text) {
        menu = popupMenu;
        textComponent = text;
    }

    /**
     * @see MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent e) {
        try {
        // The source is later cast to JTextComponent, so attach this listener only to text
        // components.
        Component c = e.getComponent();
        if (c == null) {
            return;
        }

            // Clicks on disabled components show no menu.
            if (!c.isEnabled()) {
                return;
            }

            // Right-click.
            if ((e.getModifiers() & InputEvent.BUTTON3_MASK) > 0) {
                // The items at 0, 2 and 3 are enabled only while the text is editable.
                boolean editable = ((JTextComponent) c).isEditable();
                menu.getComponent(0).setEnabled(editable);
                menu.getComponent(2).setEnabled(editable);
                menu.getComponent(3).setEnabled(editable);

                // The item at 1 needs selected text.
                menu.getComponent(1).setEnabled(textComponent.getSelectedText() != null);

                // Shown on release only, at the click point in the source component's coordinates.
                menu.show(c, e.getX(), e.getY());
            }
        } catch (IndexOutOfBoundsException
                | IllegalArgumentException
                | NullPointerException ex) {
            throw ex;
        }
    }
}
