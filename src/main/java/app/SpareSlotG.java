/*
 * An empty public class, unlike the package-private slot classes, with no members.
 */
package app;

public class SpareSlotG {
}
