package com.ixrabex.swing;

import java.util.EventListener;

/**
 * Receives a PageEvent whose getKind tells whether the page was added or removed.
 */
public interface PageListener extends EventListener {

    /**
     * @param event the page event.
     */
    public void pageChanged(PageEvent event);
}
