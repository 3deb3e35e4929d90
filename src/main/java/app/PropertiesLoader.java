package app;

import com.ixrabex.swing.BackgroundWorker;

import java.nio.file.Files;

/**
 * Totals a folder's files, folders, size and size on disk off the event thread, then fills them
 * into its {@link FilePropertiesDialog}.
 */
class PropertiesLoader extends BackgroundWorker
{
    private final FilePropertiesDialog dialog;

    /** The entry totalled; null when the dialog was already disposed. */
    private FileEntry folder;

    private int files;

    private int folders;

    private long size;

    private long sizeOnDisk;

    PropertiesLoader(FilePropertiesDialog dialog)
    {
        this.dialog = dialog;
    }

    public Object construct()
    {
        folder = FilePropertiesDialog.getProperties(dialog);
        if (folder != null) {
            total(folder);
        }
        return null;
    }

    /** Adds up the entries below the folder; broken or vanished ones are left out. */
    private void total(FileEntry entry)
    {
        for (FileEntry child : entry.listEntries()) {
            try {
                if (child.isBroken()) {
                    continue;
                }
                if (child.isDirectory()) {
                    folders++;
                    // A link to a folder is not followed: it could lead back up the tree.
                    if (!Files.isSymbolicLink(child.getFile().toPath())) {
                        total(child);
                    }
                } else {
                    files++;
                    size += child.getSize();
                    sizeOnDisk += child.getSizeOnDisk();
                }
            } catch (DataBufferBase e) {
            }
        }
    }

    /**
     * Fills the dialog unless it was disposed or shows another entry by now.
     */
    public void finished()
    {
        if (folder == null || FilePropertiesDialog.getProperties(dialog) != folder) {
            return;
        }
        FilePropertiesDialog.updateSizes(dialog, size, sizeOnDisk);
        FilePropertiesDialog.getContainsLabel(dialog).setText(files + " Files, " + folders + " Folders");
    }
}
