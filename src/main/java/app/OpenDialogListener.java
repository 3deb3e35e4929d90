/*
 * Builds and shows a new OpenDialog for each action event it receives.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenDialogListener implements ActionListener{
    public void actionPerformed(ActionEvent evt){
        OpenDialog dlg = new OpenDialog();

        dlg.setVisible(true);
    }
}
