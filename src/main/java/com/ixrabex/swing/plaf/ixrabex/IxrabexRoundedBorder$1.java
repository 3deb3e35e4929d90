package com.ixrabex.swing.plaf.ixrabex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Repaints a component whose IxrabexRoundedBorder tracks focus, so the focus ring comes and goes.
 */
class IxrabexRoundedBorder$1
    implements FocusListener
{

    IxrabexRoundedBorder$1(IxrabexRoundedBorder border)
    {
        this.border = border;
    }

    public void focusGained(FocusEvent focusevent)
    {
        focusevent.getComponent().repaint();
    }

    public void focusLost(FocusEvent focusevent)
    {
        focusevent.getComponent().repaint();
    }

    private final IxrabexRoundedBorder border;

}
