package com.ixrabex.swing;

/**
 * Has no members. RowHeader takes it as an extra constructor parameter.
 */
class AccessMarker {

}
