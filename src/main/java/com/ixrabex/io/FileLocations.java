package com.ixrabex.io;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

/**
 * Well-known folders of the user.
 */
public class FileLocations {

    /**
     * The user's default folder (the home folder on most systems).
     */
    public static File getDefaultDirectory() {
        return FileSystemView.getFileSystemView().getDefaultDirectory();
    }
}
