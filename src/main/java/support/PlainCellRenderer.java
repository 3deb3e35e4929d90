package support;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer that never draws the focus border around the lead cell.
 */
public class PlainCellRenderer extends DefaultTableCellRenderer {

    public PlainCellRenderer() {
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        return super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
    }
}
