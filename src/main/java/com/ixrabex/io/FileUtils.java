package com.ixrabex.io;

import java.io.File;

/**
 * Small file helpers.
 */
public class FileUtils {

    /**
     * The folder the program was started in (the <code>user.dir</code> property).
     */
    public static File getCurrentDirectory() {
        return new File(System.getProperty("user.dir"));
    }

    /**
     * The extension of a file name with its dot, ".txt" for "a.txt", or "" when the name has no
     * dot.
     */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
