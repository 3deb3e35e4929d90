/*
 * Action labelled Exit with the app_exit icon that ends the JVM with status 0; its constructor is
 * private.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action to exit EFS
 */
class ExitAction extends AbstractAction {

  private ExitAction() {
    super("Exit", IconLoader.getIcon("app_exit.png"));
  }

  public void actionPerformed(ActionEvent event) {
    System.exit(0);
  }

}
