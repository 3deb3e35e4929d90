/*
 * Shows a BaseDialog with Create User and Close buttons and keeps the BackupController, which
 * other code reaches through the static getController accessor.
 */
package app;

import com.ixrabex.swing.SwingSupport;

import java.awt.Dialog;

import javax.swing.Icon;
import javax.swing.JButton;

class CreateUserDialog
	extends BaseDialog {
	private final BackupController controller;

	CreateUserDialog(
		BackupController controller,
		Dialog owner,
		Object content,
		String title,
		int messageType,
		boolean closeButton,
		Icon icon) {
		super(owner,
			  content,
			  title,
			  messageType,
			  closeButton,
			  icon);
		this.controller = controller;
	}

	/**
	 * Index 0 is Create User, wired to CreateUserListener with this dialog passed for both
	 * arguments and made the root pane's default button so Enter triggers it. Index 1 closes the
	 * dialog through SwingSupport's close listener.
	 */
	protected JButton[] createButtons() {
		JButton[] buttons = new JButton[2];
		buttons[0] = new JButton("Create User");
		buttons[1] = new JButton("Close");
		buttons[0].addActionListener(new CreateUserListener(this, this));
		buttons[1].addActionListener(SwingSupport.closeListener());
		getRootPane().setDefaultButton(buttons[0]);
		return buttons;
	}
	static BackupController getController(CreateUserDialog dialog) {
		return dialog.controller;
	}
}
