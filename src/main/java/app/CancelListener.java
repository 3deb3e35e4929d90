/*
 * Lets any button close a BaseDialog as cancelled, so isCancelled then returns true.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancels a dialog.
 */
class CancelListener implements ActionListener {
    private final BaseDialog dialog;

    CancelListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.cancel();
    }
}
