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
}
