package app;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Serves a page's Check All and Clear All links: the command "checkAll" checks the page,
 * any other clears it.
 */
class CheckAllHandler implements ActionListener {
    private final CheckPanel page;

    /** The container is not used. */
    CheckAllHandler(CheckPanel page, Container container) {
        this.page = page;
    }

    public void actionPerformed(ActionEvent e) {
        page.setChecked("checkAll".equals(e.getActionCommand()));
    }
}
