/*
 * A plain holder for a priority, a hidden flag and a label.
 */
package app;

final class ConfigRecord{

    int priority;

    boolean hidden;

    String label;

}
