package app;

import java.io.File;
import java.nio.file.Files;

/**
 * One file or folder under a root folder (the vault's files folder, or a local folder).
 * The attribute getters throw DataBufferBase (code 2) when the file is gone.
 */
public class FileEntry {
    public static final String TAB_TITLE = "General";

    private static final long BLOCK_SIZE = 4096;

    private final File root;
    private final File file;

    public FileEntry(File root, File file) {
        this.root = root;
        this.file = file;
    }

    /** The file's name, or the path for the root itself. */
    public String getName() {
        return file.equals(root) ? getPath() : file.getName();
    }

    /** "/" plus the path under the root: "/" for the root, "/docs/a.txt" below it. */
    public String getPath() {
        String rel = root.toPath().relativize(file.toPath()).toString();
        return "/" + rel.replace(File.separatorChar, '/');
    }

    public File getFile() {
        return file;
    }

    /** The children, under the same root; none for a file or an unreadable folder. */
    public FileEntry[] listEntries() {
        File[] files = file.listFiles();
        if (files == null) return new FileEntry[0];
        FileEntry[] entries = new FileEntry[files.length];
        for (int i = 0; i < files.length; i++) {
            entries[i] = new FileEntry(root, files[i]);
        }
        return entries;
    }

    /** Deletes the file, or the folder with all it holds (links are removed, not followed). */
    public void delete() {
        if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
            FileEntry[] children = listEntries();
            for (int i = 0; i < children.length; i++) {
                children[i].delete();
            }
        }
        file.delete();
    }

    /** A history copy: the name ends with ";" and a number. */
    public boolean isHistory() {
        return file.getName().matches(".*;\\d+");
    }

    /** Its stored file cannot be read (a dangling link, or unreadable). */
    public boolean isBroken() {
        return !Files.isReadable(file.toPath());
    }

    public boolean isDownloadable() {
        return !isBroken();
    }

    public boolean isSelectable() {
        return !isBroken();
    }

    public boolean isDirectory() throws DataBufferBase {
        check();
        return file.isDirectory();
    }

    public boolean isFile() throws DataBufferBase {
        check();
        return file.isFile();
    }

    public long getSize() throws DataBufferBase {
        check();
        return file.length();
    }

    /** The size rounded up to whole 4096-byte blocks. */
    public long getSizeOnDisk() throws DataBufferBase {
        long size = getSize();
        return (size + BLOCK_SIZE - 1) / BLOCK_SIZE * BLOCK_SIZE;
    }

    public long getLastModified() throws DataBufferBase {
        check();
        return file.lastModified();
    }

    public boolean canRead() throws DataBufferBase {
        check();
        return file.canRead();
    }

    public boolean canWrite() throws DataBufferBase {
        check();
        return file.canWrite();
    }

    public boolean isHidden() throws DataBufferBase {
        check();
        return file.isHidden();
    }

    /** Throws code 2 (not found) when the file is gone; a dangling link counts as gone. */
    private void check() throws DataBufferBase {
        if (!file.exists()) throw new DataBufferBase(2);
    }

    public String toString() {
        return getName();
    }
}
