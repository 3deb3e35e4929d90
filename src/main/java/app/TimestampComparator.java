package app;

/**
 * Timestamp-based comparator; newer dates are greater than other dates.
 */
final class TimestampComparator extends EntryComparator
{
   /**
    * Creates a new TimestampComparator object.
    */
   private TimestampComparator()
   {
      super(null);
   }

   /**
    * Orders by timestamp; equal timestamps compare as equal.
    *
    * @return  -1, 0 or 1 as a's timestamp is less than, equal to or greater
    *          than b's.
    */
   int compareDates(TimedEntry a, TimedEntry b)
   {
      long a_ts = a.getTimestamp();
      long b_ts = b.getTimestamp();

      // Uses comparisons instead of subtracting longs, which could overflow an int result; 5
      // against 9 gives -1.
      return a_ts < b_ts ? -1 : a_ts == b_ts ? 0 : 1;
   }
}
