/*
 * Provides a password-field delegate on top of the Ixrabex text-field UI, creating a new delegate
 * for each field.
 */
package com.ixrabex.swing.plaf.ixrabex;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.text.Element;
import javax.swing.text.PasswordView;
import javax.swing.text.View;

public class IxrabexPasswordFieldUI extends IxrabexTextFieldUI
{

    public IxrabexPasswordFieldUI()
    {
    }

    public static ComponentUI createUI(JComponent jcomponent)
    {
        return new IxrabexPasswordFieldUI();
    }

    protected String getPropertyPrefix()
    {
        return "PasswordField";
    }

    /**
     * PasswordView renders the document as echo characters instead of the typed text.
     */
    public View create(Element element)
    {
        return new PasswordView(element);
    }
}
