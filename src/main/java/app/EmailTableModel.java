package app;

import javax.swing.table.DefaultTableModel;

class EmailTableModel extends DefaultTableModel
{
	private final EmailListPanel owner;

	/**
	 * Creates a new EmailTableModel object.
	 */
	EmailTableModel(EmailListPanel owner)
	{
		// Starts with the three named columns and zero rows; rows must be added later.
		super(
			new Object[]
			{ "Email Address", "HTML", "Errors Only" }
		, 0
		);
		this.owner = owner;
	}

	/**
	 * All table cells are non-editable.
	 */
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}
}
