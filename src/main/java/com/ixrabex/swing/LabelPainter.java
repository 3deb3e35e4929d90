package com.ixrabex.swing;

/**
 * Has no members. CompoundLabelUI takes one as its constructor parameter.
 */
public interface LabelPainter {

}
