package app;

import com.ixrabex.swing.tree.CheckBoxTreeNode;

/**
 * A node of the backup tree; its user object is a FileEntry.
 */
public class FileNode extends CheckBoxTreeNode {

    public FileNode(FileEntry entry) {
        super(entry);
    }

    public FileEntry getEntry() {
        return (FileEntry) getUserObject();
    }

    /** Folders allow children; an entry that is gone does not. */
    public boolean getAllowsChildren() {
        try {
            return getEntry().isDirectory();
        } catch (DataBufferBase e) {
            return false;
        }
    }

    public boolean isBroken() {
        return getEntry().isBroken();
    }

    /** The root shows the vault's folder name, other nodes the entry name. */
    public String toString() {
        FileEntry entry = getEntry();
        return "/".equals(entry.getPath()) ? BrandConfig.defaultFolderName : entry.getName();
    }
}
