package com.ixrabex.swing.plaf.ixrabex;

import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * Combo box renderer of the Ixrabex look; it renders as the Basic one does.
 */
public class IxrabexComboBoxRenderer extends BasicComboBoxRenderer
{

    public IxrabexComboBoxRenderer()
    {
    }

    /**
     * Being a UIResource lets a look-and-feel switch replace this renderer, while a renderer set by
     * the application is kept.
     */
    public static class UIResource
        extends IxrabexComboBoxRenderer
        implements javax.swing.plaf.UIResource
    {

        public UIResource()
        {
        }
    }
}
