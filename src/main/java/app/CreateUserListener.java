package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Create User button: creates the user through the dialog's controller and closes the owner
 * on success.
 */
class CreateUserListener implements ActionListener {
    private final CreateUserDialog dialog;
    private final BaseDialog owner;

    CreateUserListener(CreateUserDialog dialog, BaseDialog owner) {
        this.dialog = dialog;
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        if (CreateUserDialog.getController(dialog).createUser(dialog)) {
            owner.dispose();
        }
    }
}
