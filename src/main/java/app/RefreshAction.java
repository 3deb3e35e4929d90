/*
 * A Refresh action that, when performed, schedules a RefreshTask on a one-shot Swing timer 75 ms
 * later instead of running it inline. The owning BackupApp is exposed through the static getOwner
 * accessor.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Timer;

class RefreshAction extends AbstractAction {
	private final BackupApp owner;

	private RefreshAction(BackupApp owner) {
		super("Refresh", IconLoader.getIcon("refresh.png"));
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		Timer timer = new Timer(75, new RefreshTask(this));
		// Without setRepeats(false) the timer would fire the task every 75 ms until it was
		// stopped.
		timer.setRepeats(false);
		timer.start();
	}

	RefreshAction(BackupApp owner, DelayedInvoker tag) {
		this(owner);
	}

	static BackupApp getOwner(RefreshAction action) {
		return action.owner;
	}
}
