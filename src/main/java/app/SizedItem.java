package app;

/** Something with a size. */
interface SizedItem {
    long getSize();
}
