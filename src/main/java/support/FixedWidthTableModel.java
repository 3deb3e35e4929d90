package support;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The four columns of a FixedWidthTable: Name, Folder, Size and Modified, none editable. Each
 * row is an Object[] of the four values; the model starts empty.
 */
public class FixedWidthTableModel extends AbstractTableModel {

    private static final String[] COLUMNS = {"Name", "Folder", "Size", "Modified"};

    /** The rows, each an Object[4]. */
    protected final List<Object[]> rows = new ArrayList<Object[]>();

    public FixedWidthTableModel() {
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return COLUMNS.length;
    }

    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    public Object getValueAt(int row, int column) {
        return rows.get(row)[column];
    }
}
