package com.ixrabex.swing.plaf.ixrabex;

/**
 * Being a UIResource lets a look-and-feel switch replace this renderer, while a renderer set by
 * the application is kept.
 */
public class IxrabexComboBoxRenderer$UIResource
    extends IxrabexComboBoxRenderer
    implements javax.swing.plaf.UIResource
{

    public IxrabexComboBoxRenderer$UIResource()
    {
    }
}
