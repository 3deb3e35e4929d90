/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ixrabex.swing.plaf.ixrabex;

class IxrabexBorders$1 {

}
