package com.ixrabex.swing;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * A panel with a title, for pages shown by name.
 */
public class BasePanel extends JPanel {

    private String title;

    public BasePanel() {
    }

    /**
     * @param layout the <code>LayoutManager</code> to use.
     */
    public BasePanel(LayoutManager layout) {
        super(layout);
    }

    /**
     * @return the title, <code>null</code> until set.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
