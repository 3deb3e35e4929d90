package app;

import com.ixrabex.swing.LinkButton;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionEnabler implements ListSelectionListener
{
	private final LinkButton button;
	private final EmailListPanel panel;

	/**
	 * Creates a new SelectionEnabler object.
	 */
	SelectionEnabler(EmailListPanel panel, LinkButton button)
	{
		this.panel = panel;
		this.button = button;
	}

	/**
	 * Enables the button if and only if a row is selected in the table.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		// Skips intermediate events while the selection is still changing; only the settled state
		// updates the button.
		if (!e.getValueIsAdjusting())
		{
			// getSelectedRow returns -1 when no row is selected.
			button.setEnabled(EmailListPanel.getTable(panel).getSelectedRow() != -1);
		}
	}
}
