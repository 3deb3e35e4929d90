package com.ixrabex.swing.plaf.ixrabex;

import javax.swing.UIDefaults;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.OceanTheme;

/**
 * Metal with the Ixrabex check boxes, radio buttons, labels, rounded text fields and tree
 * handles. The start installs it.
 */
public class IxrabexLookAndFeel extends MetalLookAndFeel
{

    public IxrabexLookAndFeel()
    {
    }

    public String getName()
    {
        return "Ixrabex";
    }

    public String getID()
    {
        return "Ixrabex";
    }

    public String getDescription()
    {
        return "The Ixrabex look and feel, based on Metal";
    }

    /**
     * Ocean with plain 11-point control, menu and title text: the dialogs' fixed sizes are made
     * for it (Metal's 12-point bold cuts their captions).
     */
    protected void createDefaultTheme()
    {
        System.setProperty("swing.plaf.metal.controlFont", "Dialog-11");
        setCurrentTheme(new OceanTheme());
    }

    protected void initClassDefaults(UIDefaults table)
    {
        super.initClassDefaults(table);
        String prefix = "com.ixrabex.swing.plaf.ixrabex.";
        table.putDefaults(new Object[] {
            "CheckBoxUI", prefix + "IxrabexCheckBoxUI",
            "RadioButtonUI", prefix + "IxrabexRadioButtonUI",
            "LabelUI", prefix + "IxrabexLabelUI",
            "TextFieldUI", prefix + "IxrabexTextFieldUI",
            "PasswordFieldUI", prefix + "IxrabexPasswordFieldUI"
        });
    }

    /**
     * The icons go in here, after the Metal theme has added its own entries (it does so after
     * initComponentDefaults and would replace the tree icons).
     */
    public UIDefaults getDefaults()
    {
        UIDefaults table = super.getDefaults();
        table.putDefaults(new Object[] {
            "CheckBox.icon", new IxrabexIconFactory.CheckBoxIcon(),
            "RadioButton.icon", new IxrabexIconFactory.RadioButtonIcon(),
            "Tree.expandedIcon", new IxrabexIconFactory.TreeControlIcon(true),
            "Tree.collapsedIcon", new IxrabexIconFactory.TreeControlIcon(false)
        });
        return table;
    }
}
