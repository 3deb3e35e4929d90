/*
 * A JPanel whose preferred height is always 22 pixels and whose preferred width is at least 100,
 * keeping the layout's width when it is wider.
 */
package app;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class PreferredSizePanel
	extends JPanel
{
PreferredSizePanel(LayoutManager manager) {
		super(manager);
	}

	public Dimension getPreferredSize() {
		// For example, a layout asking for 80x40 yields 100x22, and one asking for 150x10 yields
		// 150x22.
		Dimension preferredSize = super.getPreferredSize();
		preferredSize.width = Math.max(100, preferredSize.width);
		preferredSize.height = 22;
		return preferredSize;
	}
}
