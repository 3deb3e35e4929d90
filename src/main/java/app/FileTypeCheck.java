package app;

import java.io.File;

/**
 * Which local files the trees and backups take.
 */
class FileTypeCheck {

    /** Readable and not hidden. */
    static boolean isSupported(File f) {
        return f.canRead() && !f.isHidden();
    }

    /** A readable, not hidden, regular file. */
    static boolean isBackupFile(File f) {
        return f.isFile() && isSupported(f);
    }
}
