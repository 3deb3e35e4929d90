/*
 * BaseDialog subclass built with both constructor arguments null.
 */
package app;

import javax.swing.JTextField;

public class FormPanel extends BaseDialog {

  private JTextField textField;

  public FormPanel() {
    super(null, null);
  }

}
