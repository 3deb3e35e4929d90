package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Rescans the vault into the vault tree when fired.
 */
class RefreshTask implements ActionListener {

    RefreshTask(RefreshAction action) {
    }

    public void actionPerformed(ActionEvent e) {
        new ScanTask().run();
    }
}
