/*
 * Casts both arguments to SizedItem, so any other object throws ClassCastException; subclasses
 * supply the ordering.
 */
package app;

import java.util.Comparator;

/**
 * Compares SizedItem objects through compareSize.
 */
abstract class ComparatorBase implements Comparator {

    public int compare(Object a, Object b) {
        return compareSize((SizedItem) a, (SizedItem) b);
    }

    abstract int compareSize(SizedItem a, SizedItem b);
}
