package app;

/**
 * A block header: its type and body length.
 */
class ValidationState {
    int type;
    int length;
}
