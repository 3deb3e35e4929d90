package app;

import java.io.File;

/**
 * Files bound for a vault folder.
 */
class FileSelection {
    private final File[] files;
    private final File folder;

    FileSelection(File[] files, File folder) {
        this.files = files;
        this.folder = folder;
    }

    File[] getFiles() {
        return files;
    }

    /** True while every file still exists. */
    boolean exists() {
        for (int i = 0; i < files.length; i++) {
            if (!files[i].exists()) return false;
        }
        return true;
    }

    /** A missing file is highlighted. */
    boolean isHighlighted(File f) {
        return !f.exists();
    }

    /** The folder already holds a file of that name. */
    boolean isSynchronized(File f) {
        return new File(folder, f.getName()).exists();
    }
}
