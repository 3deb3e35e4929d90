/*
 * An empty class; the package constructor of ActionToolbarButton takes an instance of it.
 */
package app;

class SpareSlotB {
}
