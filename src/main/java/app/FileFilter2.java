/*
 * Predicate over FileEntry values; implementations return true from accepts for entries that pass.
 */
package app;

public interface FileFilter2 {
	boolean accepts(FileEntry entry);

}
