package com.ixrabex.io;

import java.io.File;

/**
 * Holds the one restricted path (the vault folder), which the local tree refuses to select.
 */
public class SystemPaths {

    /** The restricted path, null when there is none. */
    private static volatile File restrictedPath;

    public static boolean hasRestrictedPath() {
        return restrictedPath != null;
    }

    public static File getRestrictedPath() {
        return restrictedPath;
    }

    public static void setRestrictedPath(File path) {
        restrictedPath = path;
    }
}
