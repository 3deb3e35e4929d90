package app;

/** Orders SizedItem objects by their size.
 */
final class NumericComparator extends ComparatorBase{
    int compareSize(SizedItem e1,SizedItem e2){
        long s1 = e1.getSize();
        long s2 = e2.getSize();

        // Explicit comparison avoids the overflow that subtracting two long sizes and narrowing
        // the result could cause.
        return (s1 < s2) ? -1 : (s1 == s2) ? 0 : 1;
    }
}
