package app;

/** Marker for a task DelayedTask runs after; it has no members. */
interface TaskModel {
}
