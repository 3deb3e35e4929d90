package com.ixrabex.swing.plaf.ixrabex;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

/**
 * Text field with a rounded border that shows an orange ring while the field has focus.
 */
public class IxrabexTextFieldUI extends BasicTextFieldUI
{

    public IxrabexTextFieldUI()
    {
    }

    /**
     * Each field gets its own instance.
     */
    public static ComponentUI createUI(JComponent jcomponent)
    {
        return new IxrabexTextFieldUI();
    }

    protected void installDefaults()
    {
        super.installDefaults();
        JTextComponent field = getComponent();
        // A border set by the application is kept, like the Basic look does.
        Border border = field.getBorder();
        if(border == null || border instanceof UIResource)
            field.setBorder(new IxrabexRoundedBorder(field));
    }
}
