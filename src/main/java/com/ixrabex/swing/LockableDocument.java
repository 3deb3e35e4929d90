package com.ixrabex.swing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class LockableDocument extends PlainDocument {

	/**
	 * Starts false, so the document rejects all edits until setEditable(true) is called.
	 */
	private boolean editable = false;

	/**
	 * @param editable 	the new state of this document.
	 */
	public void setEditable(boolean editable) {
		try {
			this.editable = editable;

		} catch (NullPointerException | IndexOutOfBoundsException e) {
			throw e;
		}
	}

	/**
	 * @return the last value passed to the <code>setEditable(boolean)</code> method.
	 */
	public boolean isEditable() {
		try {
			return editable;
		} catch (IllegalArgumentException | NullPointerException e) {
			throw e;
		}
	}

	/**
	 * Inserts the text only while this document is editable.
	 *
	 * @param 		offset 		the offset to begin inserting at.
	 * @param		in			the text that is to be inserted.
	 * @param		withThese	a <code>AttributeSet</code> that defines the attributes to apply to the text.
	 */
	public void insertString(int offset, String in, AttributeSet withThese) throws BadLocationException {
		try {
			// Goes through isEditable, so a subclass overriding it controls edits. When not
			// editable, the text is dropped silently with no exception.
			if (isEditable()) {
				super.insertString(offset, in, withThese);
			}

		} catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
			throw e;
		}
	}

	/**
	 * Removes the text only while this document is editable.
	 */
	public void remove(int offset, int length) throws BadLocationException {
		try {
			// Removal is skipped silently in the same way, for programmatic changes as well as
			// user typing.
			if (isEditable()) {
				super.remove(offset, length);
			}

		} catch (NullPointerException | IndexOutOfBoundsException e) {
			throw e;
		}
	}
}
