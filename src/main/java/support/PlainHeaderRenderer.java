package support;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Header renderer showing the column name as a plain label in the header's font and colours,
 * with a thin line at its bottom and right.
 */
public class PlainHeaderRenderer implements TableCellRenderer {

    private final JTableHeader header;
    private final JLabel label = new JLabel();

    public PlainHeaderRenderer(JTableHeader header) {
        this.header = header;
        label.setOpaque(true);
        label.setBorder(new CompoundBorder(new MatteBorder(0, 0, 1, 1, Color.gray),
                new EmptyBorder(2, 4, 2, 4)));
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        label.setText(value == null ? "" : value.toString());
        label.setFont(header.getFont());
        label.setForeground(header.getForeground());
        label.setBackground(header.getBackground());
        return label;
    }
}
