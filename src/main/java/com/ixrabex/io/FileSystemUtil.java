package com.ixrabex.io;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

/**
 * Asks the platform's file system view about one file.
 */
public class FileSystemUtil {

    private final File file;

    private FileSystemUtil(File file) {
        this.file = file;
    }

    /**
     * Whether entries outside the real file system sort first; the system property
     * <code>remoteSorting</code>, true unless set otherwise.
     */
    public static boolean isRemoteSortingEnabled() {
        return Boolean.parseBoolean(System.getProperty("remoteSorting", "true"));
    }

    public static FileSystemUtil resolve(File f) {
        return new FileSystemUtil(f);
    }

    /**
     * Whether the file is part of the real file system rather than a virtual shell entry.
     */
    public boolean isFileSystem() {
        return FileSystemView.getFileSystemView().isFileSystem(file);
    }
}
