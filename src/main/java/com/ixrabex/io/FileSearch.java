package com.ixrabex.io;

import java.io.File;

/**
 * Implementations decide matching in match. Each constant below is a distinct single bit, so they
 * can be combined with bitwise OR and tested with AND.
 */
public interface FileSearch {

    /**
     * Tests the specified file for a match.
     * @param file the file to test.
     * @return {@code true} if the file matched the search parameters, {@code false} otherwise.
     */
    public boolean match(File file);

    /** Match files into the results. */
    static final int FILES = 1;

    /** Match directories into the results. */
    static final int DIRECTORIES = 2;

    /** Match hidden files/directories into the results. */
    static final int HIDDEN = 4;

    /** Match readable files/directories into the results. */
    static final int READABLE = 8;

    /** Match writeable files/directories into the results. */
    static final int WRITABLE = 16;

    /** Match executable files/directories into the results. */
    static final int EXECUTABLE = 64;
}
