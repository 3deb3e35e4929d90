package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Selects a vault entry in the window of a SelectionAction when fired (by a one-shot timer).
 */
class DelayedInvoker implements ActionListener {
    private final SelectionAction action;

    private final String label;

    DelayedInvoker(SelectionAction action, String label) {
        this.action = action;
        this.label = label;
    }

    public void actionPerformed(ActionEvent e) {
        BackupApp.getController(SelectionAction.getManager(action)).selectEntry(label);
    }
}
