package com.ixrabex.swing;

import java.awt.Cursor;

import javax.swing.FocusManager;
import javax.swing.JPanel;

/**
 * This class can be used to prevent any user interaction onscreen, over one or more components,
 * whilst in a busy state (ie, waiting for a background process to complete).
 */
public class BusyOverlay extends JPanel {

    /**
     * Count of outstanding busy requests. It is read and written without synchronization, so all
     * calls must come from one thread, such as the event dispatch thread.
     */
    private int depth = 0;
    private MouseBlocker mouseBlocker = new MouseBlocker(null);
    private ModalKeyDispatcher keyBlocker = new ModalKeyDispatcher(this, null);

    /**
     * Constructs a new instance of the <code>BusyOverlay</code> class.
     */
    public BusyOverlay() {
        // Starts hidden and transparent, so it neither covers nor blocks anything until the first
        // busy request.
        setVisible(false);
        setOpaque(false);
        
        // With a mouse listener registered, mouse events over the overlay go to it instead of to
        // the components beneath.
        addMouseListener(mouseBlocker);
    }

    /**
     * Sets the busy state of this <code>BusyOverlay</code> instance. While busy the overlay is visible,
     * shows a wait cursor and swallows key events aimed at components below its parent.
     *
     * <p><b>You must</b> make sure the busy state is set back to <code>false</code> once it has been set to <code>true</code>.
     * The overlay will resume normal operation only when <code>false</code> has been passed to this method as many times as
     * <code>true</code> has been.<br><br>
     *
     * For example:<br><pre>
     * setBusy( true );
     * setBusy( true );
     * setBusy( false );
     * setBusy( false );
     * <br></pre>
     *
     * <p>The above produces the same result as:<br><pre>
     * setBusy( true );
     * setBusy( false );
     * </pre>
     *
     * @param isBusyState {@code true} to block access to all components underneath the overlay, {@code false} to allow access.
     */
    public void setBusy(boolean isBusyState) {
        try {
            if (isBusyState) {
                // Only the first request, from zero to one, shows the overlay and installs the key
                // blocker; nested requests just count.
                if (depth == 0) {
                    setVisible(true);

                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                    FocusManager.getCurrentManager().addKeyEventDispatcher(keyBlocker);
                }

                depth++;
            } else {
                // A release with no matching request drives depth below zero. The next request
                // then only returns it to zero and does not show the overlay.
                depth--;

                if (depth == 0) {
                    // Since depth is now zero, it's okay to unblock access to the components below us.
                    FocusManager.getCurrentManager().removeKeyEventDispatcher(keyBlocker);

                    // Teardown reverses the setup order: the key blocker is removed first, then
                    // the cursor is reset and the overlay hidden.
                    setCursor(Cursor.getDefaultCursor());

                    setVisible(false);
                }
            }

        } catch (IllegalArgumentException
                | NullPointerException
                | IndexOutOfBoundsException e) {
            throw e;
        }
    }

    /**
     * Tests whether access to the components under this overlay is blocked.
     * @return {@code true} while more busy requests than releases have been made, {@code false} otherwise.
     */
    public boolean isBusy() {
        try {
            return depth > 0;

        } catch (IndexOutOfBoundsException
                | IllegalArgumentException
                | NullPointerException e) {
            throw e;
        }
    }
}
