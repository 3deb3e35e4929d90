package com.ixrabex.swing.plaf.ixrabex;

import java.awt.Color;

/**
 * The palette of the Ixrabex look: white grounds, blue trim and outlines, orange for rollover and
 * focus.
 */
public interface IxrabexColor
{

    Color white = new Color(255, 255, 255);
    Color black = new Color(0, 0, 0);
    Color darkGray = new Color(112, 112, 112);
    Color lightOrange = new Color(255, 204, 128);
    Color darkOrange = new Color(240, 136, 24);
    Color blueTrim = new Color(152, 180, 220);
    Color darkBlue = new Color(32, 64, 128);
    Color whiteBlue = new Color(232, 240, 252);

}
