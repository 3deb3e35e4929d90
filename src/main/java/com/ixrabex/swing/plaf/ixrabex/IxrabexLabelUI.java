/*
 * Provides a label UI delegate that keeps BasicLabelUI behavior unchanged and hands the same
 * shared instance to every label.
 */
package com.ixrabex.swing.plaf.ixrabex;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicLabelUI;

public class IxrabexLabelUI extends BasicLabelUI
{

    public IxrabexLabelUI()
    {
    }

    public static ComponentUI createUI(JComponent jcomponent)
    {
        return sharedInstance;
    }

    protected static IxrabexLabelUI sharedInstance = new IxrabexLabelUI();

}
