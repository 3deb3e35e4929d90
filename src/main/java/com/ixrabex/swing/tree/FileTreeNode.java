package com.ixrabex.swing.tree;

import com.ixrabex.io.SystemPaths;

import java.io.File;

/**
 * A node of the local disk tree. Its user object is the file; it allows children when the file is
 * a directory and is enabled when the file can be read and is not the restricted path (the vault).
 */
public class FileTreeNode extends CheckBoxTreeNode {

    /**
     * @param file the file or folder the node stands for.
     */
    public FileTreeNode(File file) {
        super(file);
        setAllowsChildren(file.isDirectory());
        setEnabled(file.canRead() && !file.equals(SystemPaths.getRestrictedPath()));
    }

    /**
     * @return the node's file.
     */
    public File getFile() {
        return (File) getUserObject();
    }

    /**
     * @return the file's name, or its path for a root such as "/".
     */
    public String toString() {
        String name = getFile().getName();
        return name.isEmpty() ? getFile().getPath() : name;
    }
}
