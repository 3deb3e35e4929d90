/*
 * Builds a toolbar button from an Action and shows the action's name as small 10-point text
 * centered under its icon. The package-visible constructor delegates to the private one.
 */
package app;

import com.ixrabex.swing.ActionButton;
import com.ixrabex.swing.SwingSupport;

import javax.swing.Action;
import javax.swing.SwingConstants;

class ActionToolbarButton extends ActionButton {
	private final MainController controller;

	private ActionToolbarButton(
			MainController controller,
			Action action) {
		super(action);
		this.controller = controller;
		// Reads the name under the literal key "Name", which is the value of Action.NAME, and
		// casts it to String, so a non-String value there throws ClassCastException.
		setText((String)action.getValue("Name"));
		SwingSupport.setFontSize(this, 10);
		// A zero gap plus centered horizontal and bottom vertical text positions stack the label
		// directly beneath the icon.
		setIconTextGap(0);
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.BOTTOM);
	}

	ActionToolbarButton(
			MainController controller,
			Action action,
			SpareSlotB tag) {
		this(controller, action);
	}
}
