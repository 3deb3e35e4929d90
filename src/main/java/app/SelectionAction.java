/*
 * Base for actions on the current selection: subclasses supply the selected item, and performing
 * the action marks the BackupApp busy and then selects the entry by label through the controller.
 * Actions start disabled, so they do nothing until enabled elsewhere.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.Timer;

abstract class SelectionAction
	extends AbstractAction
{
	private final BackupApp manager;

	SelectionAction(BackupApp manager, String label, Icon icon) {
		super(label, icon);
		this.manager = manager;
		setEnabled(false);
	}

	public void actionPerformed(ActionEvent _ev) {
		SelectedEntry selected = getSelectedItem();
		// With no selection nothing happens, and beginAction is not called.
		if (selected == null) {
			return;
		}
		// The value returned by beginAction is stored on the selected item's busy field.
		selected.busy = BackupApp.beginAction(manager, true);
		// From a menu item, selection is deferred 75 ms on a one-shot timer through
		// DelayedInvoker; from any other source it runs immediately.
		if (_ev.getSource() instanceof JMenuItem) {
			String label = selected.entry.getLabel();
			Timer timer = new Timer(75, new DelayedInvoker(this, label));
			timer.setRepeats(false);
			timer.start();
		} else {
			BackupApp.getController(manager).selectEntry(
					selected.entry.getLabel());
		}
	}

	abstract SelectedEntry getSelectedItem();

	static BackupApp getManager(SelectionAction action) {
		return action.manager;
	}
}
