/*
 * Orders files, or tree nodes wrapping files, for a directory tree: optionally entries resolved as
 * outside the file system first, then directories before files, then by path.
 */
package com.ixrabex.swing.tree;

import com.ixrabex.io.FileSystemUtil;

import java.io.File;
import java.util.Comparator;

/**
 * FileComparator is a Comparator class that compares File nodes in a DirTree
 */
public class FileComparator implements Comparator {

    public int compare(Object obj1, Object obj2) {
        // Equal objects return 0 at once, skipping every file check.
        if(!obj1.equals(obj2) ) {
            int retVal = 0;
            File f1, f2;
            // Only obj1's type is tested; obj2 must be the same kind or the cast throws
            // ClassCastException.
            if(obj1 instanceof FileTreeNode) {
                f1 = ((FileTreeNode)obj1).getFile();
                f2 = ((FileTreeNode)obj2).getFile();
            } else {
                f1 = (File) obj1;
                f2 = (File) obj2;
            }
            // sort entries that are not part of the file system first
            if(FileSystemUtil.isRemoteSortingEnabled()) {
                boolean netDrive1 = !FileSystemUtil.resolve(f1).isFileSystem();
                boolean netDrive2 = !FileSystemUtil.resolve(f2).isFileSystem();
                // Decides only when exactly one side is off the file system; two such entries fall
                // through.
                if(netDrive1 && !netDrive2) {
                    return -1;
                } else if(netDrive2 && !netDrive1) {
                    return 1;
                }
            }
            
            // sort directories first
            if(f1.isDirectory() && f2.isFile()) {
                retVal = -1;
            }
            else if(f1.isFile() && f2.isDirectory()) {
                retVal = 1;
            }
            else {
                // Reached for two directories, two files, or a path that is neither, such as a
                // missing one.
                retVal = f1.compareTo(f2);
            }
            return retVal;
        } else {
            return 0;
        }
    }
    
}
