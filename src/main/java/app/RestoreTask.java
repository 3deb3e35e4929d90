package app;

import com.ixrabex.swing.SwingSupport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Restores vault entries into a local folder on a background thread while a
 * {@link PreparingDialog} is shown; its Cancel stops before the next file.
 */
class RestoreTask extends RequestOwner implements ActionListener
{
    private final RestoreAction action;

    private final FileEntry[] entries;

    private final String destination;

    private PreparingDialog dialog;

    private int restored;

    RestoreTask(RestoreAction action, FileEntry[] entries, String destination)
    {
        this.action = action;
        this.entries = entries;
        this.destination = destination;
    }

    public void actionPerformed(ActionEvent e)
    {
        AppState.setStatus(1);
        dialog = new PreparingDialog(this, null);
        new Thread(new Runnable() {
            public void run() {
                restoreAll();
            }
        }).start();
        dialog.setVisible(true);
    }

    /**
     * Copies the entries, then closes the dialog and reports the result.
     */
    private void restoreAll()
    {
        String error = null;
        try {
            for (FileEntry entry : entries) {
                restore(entry, new File(destination), true);
            }
        } catch (IOException | DataBufferBase e) {
            error = "The restore failed: " + e.getMessage();
        }
        final String message = error;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                dialog.dispose();
                if (message != null) {
                    AppState.setStatus(0);
                    BaseDialog.showError(getFrame(RestoreTask.this), message, "Restore Error");
                } else if (dialog.isCancelled()) {
                    AppState.setStatus(0);
                } else {
                    AppState.setStatus(2);
                    BaseDialog done = new BaseDialog(getFrame(RestoreTask.this), restored
                            + " file(s) restored to " + destination + ".", "Restore",
                            JOptionPane.INFORMATION_MESSAGE, true);
                    done.pack();
                    SwingSupport.centerOn(getFrame(RestoreTask.this), done);
                    done.setVisible(true);
                }
            }
        });
    }

    /**
     * Copies an entry into the folder dst, skipping broken ones: a history entry under its
     * original name, a folder with its current contents (history inside it left out), the vault
     * root as its contents.
     */
    private void restore(FileEntry entry, File dst, boolean checked)
            throws IOException, DataBufferBase
    {
        if (dialog.isCancelled() || entry.isBroken() || (entry.isHistory() && !checked)) {
            return;
        }
        String name = entry.getName();
        if (entry.isHistory()) {
            name = name.substring(0, name.lastIndexOf(';'));
        }
        File to = entry.getPath().equals("/") ? dst : new File(dst, name);
        if (entry.isDirectory()) {
            to.mkdirs();
            for (FileEntry child : entry.listEntries()) {
                restore(child, to, false);
            }
        } else {
            Files.copy(entry.getFile().toPath(), to.toPath(),
                    StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            restored++;
        }
    }
}
