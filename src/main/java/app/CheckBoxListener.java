/*
 * Maps check-box item events onto the controller's current page, setting it checked on SELECTED
 * and unchecked on any other state. Only when a page listener is set does it also fire a PageEvent
 * carrying the source, the original event, the code 2 and the new state.
 */
package app;

import com.ixrabex.swing.PageEvent;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CheckBoxListener implements ItemListener {

  private final PropertiesController controller;

  CheckBoxListener(PropertiesController controller) {
    this.controller = controller;
  }

  public void itemStateChanged(ItemEvent evt) {
    boolean checked = evt.getStateChange() == ItemEvent.SELECTED;
    PropertiesController.getCurrentPage(this.controller).setChecked(checked);
    if (PropertiesController.getPageListener(this.controller) != null) {
      this.controller.firePageEvent(new PageEvent(evt.getSource(), evt, 2,
          checked ? Boolean.TRUE : Boolean.FALSE)); // fire a PageEvent
    }
  }
}
