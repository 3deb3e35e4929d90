/*
 * JTable without grid lines or cell spacing, with a bounded first column, fixed column order and
 * plain header and cell renderers.
 */
package com.ixrabex.swing;

import support.FixedWidthTableModel;
import support.PlainCellRenderer;
import support.PlainHeaderRenderer;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Table without grid lines whose third and fourth columns have a fixed width.
 */
public class FixedWidthTable extends JTable {

    public FixedWidthTable() {
        this(new FixedWidthTableModel());
    }

    /**
     * The model needs at least four columns, since columns 0, 2 and 3 are fetched by index and
     * getColumn throws otherwise.
     */
    public FixedWidthTable(FixedWidthTableModel model) {
        super(model);

        setShowGrid(false);
        setIntercellSpacing(new Dimension(0, 0));
        // Adds one pixel to the current row height, e.g. the default 16 becomes 17.
        setRowHeight(getRowHeight() + 1);
        setColumnSelectionAllowed(false);

        TableColumn column = columnModel.getColumn(0);

        column.setMinWidth(10);
        column.setMaxWidth(500);
        column.setPreferredWidth(150);

        // Equal minimum and maximum widths pin the column at 75 pixels, and setResizable(false)
        // also stops the user dragging it.
        column = columnModel.getColumn(2);
        column.setMaxWidth(75);
        column.setMinWidth(75);
        column.setResizable(false);

        column = columnModel.getColumn(3);
        column.setMaxWidth(120);
        column.setMinWidth(120);
        column.setResizable(false);

        tableHeader.setReorderingAllowed(false);

        tableHeader.setDefaultRenderer(new PlainHeaderRenderer(tableHeader));
        // The Object.class renderer covers every column without a more specific renderer.
        setDefaultRenderer(Object.class, new PlainCellRenderer());
    }
}
