package com.ixrabex.swing.tree;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads a folder's files that the filter accepts, sorted with <code>FileComparator</code>, as
 * <code>FileTreeNode</code> children.
 */
public class FileNodeLoader extends NodeLoader {

    private final FileTreeNode node;

    /**
     * @param node the folder node to fill.
     */
    public FileNodeLoader(FileTreeNode node) {
        this.node = node;
    }

    public void load() {
        File[] files = node.getFile().listFiles();
        if (files == null) {
            return;
        }
        List<File> kept = new ArrayList<>();
        for (File f : files) {
            if (filter == null || filter.accepts(f)) {
                kept.add(f);
            }
        }
        Collections.sort(kept, new FileComparator());
        for (File f : kept) {
            node.add(new FileTreeNode(f));
        }
    }
}
