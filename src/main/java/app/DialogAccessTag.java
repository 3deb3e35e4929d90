package app;

/** Marker type; it has no members. */
class DialogAccessTag {
}
