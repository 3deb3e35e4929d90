package app;

import com.ixrabex.swing.PageEvent;
import com.ixrabex.swing.PageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a set of pages, the current one, and the listener told of page events.
 */
class PropertiesController {
    private final List<CheckPanel> pages = new ArrayList<>();
    private int current = -1;
    private PageListener listener;

    /**
     * Adds a page; the first one added becomes the current page.
     */
    void addPage(CheckPanel page) {
        pages.add(page);
        if (current < 0) {
            current = 0;
        }
    }

    /**
     * @return the current page, or null when there is none.
     */
    static CheckPanel getCurrentPage(PropertiesController controller) {
        return controller.current < 0 ? null : controller.pages.get(controller.current);
    }

    static PageListener getPageListener(PropertiesController controller) {
        return controller.listener;
    }

    void setPageListener(PageListener listener) {
        this.listener = listener;
    }

    void firePageEvent(PageEvent e) {
        listener.pageChanged(e);
    }
}
