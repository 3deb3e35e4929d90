package app;

/**
 * The entry a SelectionAction acts on, and whether the window was busy when it began.
 */
class SelectedEntry {
    EntryNode entry;
    boolean busy;
}
