/*
 * A listener that calls AppState.exit for every action event it receives.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitActionListener implements ActionListener{
    public void actionPerformed(ActionEvent evt){
        AppState.exit();
    }
}
