package com.ixrabex.swing;

import javax.swing.DefaultListCellRenderer;

/**
 * Common parent of the program's list cell renderers; draws like <code>DefaultListCellRenderer</code>.
 */
public class BaseListCellRenderer extends DefaultListCellRenderer {

    public BaseListCellRenderer() {
    }
}
