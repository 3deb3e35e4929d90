/*
 * Supplies a check-box UI delegate that reuses the radio-button painting and only changes the
 * look-and-feel key prefix to "CheckBox.".
 */
package com.ixrabex.swing.plaf.ixrabex;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class IxrabexCheckBoxUI extends IxrabexRadioButtonUI
{

    /**
     * Ignores its argument and returns one shared delegate for every check box.
     */
    public static ComponentUI createUI(JComponent jcomponent)
    {
        return sharedInstance;
    }

    public String getPropertyPrefix()
    {
        return "CheckBox.";
    }

    private static final IxrabexCheckBoxUI sharedInstance = new IxrabexCheckBoxUI();
    private static final String propertyPrefix = "CheckBox.";

}
