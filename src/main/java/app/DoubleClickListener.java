package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DoubleClickListener extends MouseAdapter
{
	private final ChooserDialog dialog;

	/**
	 * Creates a new DoubleClickListener object.
	 */
	DoubleClickListener(ChooserDialog dialog)
	{
		this.dialog = dialog;
	}

	/**
	 * Clicks the dialog's default button on a left double click.
	 */
	public void mouseClicked(MouseEvent e)
	{
		if (SwingUtilities.isLeftMouseButton(e))
		{
			// Only exactly two clicks count; a third rapid click reports 3 and is ignored.
			if (e.getClickCount() == 2)
			{
				ChooserDialog.getDefaultButton(dialog).doClick();
			}
		}
	}
}
