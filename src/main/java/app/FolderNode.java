package app;

import com.ixrabex.swing.tree.NodeLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads a FileNode's children: the entries the filter accepts (all when there is none), folders
 * first, then by name. With a depth above 0, nodes at that level or deeper load nothing.
 */
class FolderNode extends NodeLoader {
    private final FileNode node;
    private final int depth;

    FolderNode(FileNode node, int depth) {
        this.node = node;
        this.depth = depth;
    }

    public void load() {
        if (depth > 0 && node.getLevel() >= depth) return;

        FileEntry[] entries = node.getEntry().listEntries();
        List list = new ArrayList();
        for (int i = 0; i < entries.length; i++) {
            if (filter == null || filter.accepts(entries[i])) list.add(entries[i]);
        }
        Collections.sort(list, new FileNodeComparator());
        for (int i = 0; i < list.size(); i++) {
            node.add(new FileNode((FileEntry) list.get(i)));
        }
    }
}
