/*
 * Empty package-private class; ModalKeyDispatcher's package constructor takes one as its second
 * parameter.
 */
package com.ixrabex.swing;

class Blank {

}
