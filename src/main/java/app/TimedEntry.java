package app;

/** Something with a timestamp. */
interface TimedEntry {
    long getTimestamp();
}
