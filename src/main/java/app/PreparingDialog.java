/*
 * An informational dialog saying a request is being prepared, with a single Cancel button wired to
 * CancelListener. It sizes itself and centers on its owner during construction, and it exposes its
 * RequestOwner through a static accessor.
 */
package app;

import com.ixrabex.swing.SwingSupport;

import javax.swing.JButton;
import javax.swing.JOptionPane;

class PreparingDialog extends BaseDialog {
	private final RequestOwner owner;

	private PreparingDialog(RequestOwner owner) {
		super(RequestOwner.getFrame(owner), "Granary is preparing for your request.",
				"Preparing to Calculate.", JOptionPane.INFORMATION_MESSAGE,
				true);
		this.owner = owner;
		// pack runs first so the dialog has its real size when SwingSupport centers it on the
		// owner.
		pack();
		SwingSupport.centerOn(getOwner(), this);
	}

	protected JButton[] createButtons() {
		JButton[] buttons = new JButton[1];
		buttons[0] = new JButton("Cancel");
		buttons[0].addActionListener(new CancelListener(this));
		return buttons;
	}

	PreparingDialog(RequestOwner owner, DialogAccessTag tag) {
		this(owner);
	}

	static RequestOwner getRequestOwner(PreparingDialog dialog) {
		return dialog.owner;
	}
}
