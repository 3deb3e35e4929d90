package app;

import java.util.Comparator;

/**
 * Compares TimedEntry objects through compareDates; ties go to the tie-break comparator when
 * there is one.
 */
abstract class EntryComparator implements Comparator {
    private final Comparator tieBreak;

    EntryComparator(Comparator tieBreak) {
        this.tieBreak = tieBreak;
    }

    public int compare(Object a, Object b) {
        int result = compareDates((TimedEntry) a, (TimedEntry) b);
        if (result == 0 && tieBreak != null) return tieBreak.compare(a, b);
        return result;
    }

    abstract int compareDates(TimedEntry a, TimedEntry b);
}
