/*
 * Declares a read-only tree node view with child navigation, selection and expansion state, flag
 * matching, depth, label, path, file attributes and two kind constants.
 */
package app;

public interface EntryNode
{
	int KIND_ONE = 1;
	int KIND_TWO = 2;

	boolean isSelected();
	boolean isExpanded();
	int getCount();
	EntryNode getChild(int index);
	EntryNode[] getChildren();
	boolean isLeaf();
	boolean hasFlag(int criterion);
	boolean matches(Flag flag);
	int getDepth();
	String getLabel();
	String getPath();
	boolean isReadOnly();
	boolean isHidden();
	boolean isDirectory();
}
