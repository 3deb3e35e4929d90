package app;

import com.ixrabex.swing.SwingSupport;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * The backup transfer window: lists the files and shows the progress while {@link #run()},
 * started by its {@link ShownListener} once shown, copies them into a vault folder.
 */
class ShownTask extends JFrame implements Runnable, TaskModel
{
    /** The vault path of the target folder, as FileEntry.getPath gives it. */
    private final String folder;

    private final File[] files;

    /** The target folder on disk. */
    private final File target;

    private final JProgressBar progress = new JProgressBar();

    private final TransferProgressDialog dialog;

    /** The vault folder itself, never copied into itself. */
    private final File vault = AppState.getCurrentSession().getVaultFolder().getAbsoluteFile();

    private int done;

    ShownTask(String folder, File[] files)
    {
        super("Backup");
        this.folder = folder;
        this.files = files;
        target = new File(AppState.getCurrentSession().getFilesFolder(), folder.substring(1));

        JPanel content = new JPanel(new BorderLayout(0, 5));
        content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        content.add(new JLabel("Backing up to " + folder), BorderLayout.NORTH);
        content.add(new FileListPanel(new FileSelection(files, target)), BorderLayout.CENTER);
        progress.setStringPainted(true);
        content.add(progress, BorderLayout.SOUTH);
        setContentPane(content);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setSize(420, 320);
        SwingSupport.centerOn(AppState.mainFrame, this);
        addComponentListener(new ShownListener(this));
        dialog = new TransferProgressDialog(this);
    }

    /**
     * Counts the files under the progress dialog, then, unless cancelled, copies them and shows
     * the main window again with the folder selected.
     */
    public void run()
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                AppState.setStatus(1);
                dialog.setVisible(true);
            }
        });
        int total = 0;
        for (File f : files) {
            total += count(f);
        }
        final boolean cancelled = dialog.isCancelled();
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                dialog.dispose();
            }
        });
        String error = null;
        if (!cancelled) {
            final int max = total;
            SwingUtilities.invokeLater(new Runnable() {
                public void run()
                {
                    progress.setMaximum(max);
                }
            });
            try {
                target.mkdirs();
                for (File f : files) {
                    copy(f, new File(target, f.getName()));
                }
            } catch (IOException e) {
                error = "The backup failed: " + e.getMessage();
            }
        }
        final String message = error;
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                dispose();
                AppState.mainFrame.setVisible(true);
                if (message != null) {
                    BaseDialog.showError(AppState.mainFrame, message, "Backup Error");
                }
                if (cancelled) {
                    AppState.setStatus(0);
                    return;
                }
                new DelayedTask(ShownTask.this).run();
                TaskRunner.runTask();
                BackupApp.getController(AppState.mainFrame).selectEntry(folder);
            }
        });
    }

    /**
     * @return whether f is left out: unreadable (a dangling link), a link to a folder (it could
     *         lead back up the tree) or the vault itself.
     */
    private boolean skipped(File f)
    {
        return !f.canRead() || (f.isDirectory() && Files.isSymbolicLink(f.toPath()))
                || f.getAbsoluteFile().equals(vault);
    }

    /** @return the number of files and folders to copy in f, itself included; 0 once cancelled. */
    private int count(File f)
    {
        if (skipped(f) || dialog.isCancelled()) {
            return 0;
        }
        int n = 1;
        if (f.isDirectory()) {
            for (File c : f.listFiles()) {
                n += count(c);
            }
        }
        return n;
    }

    /**
     * Copies a readable file or folder to dst, keeping what dst held as history.
     */
    private void copy(File src, File dst) throws IOException
    {
        if (skipped(src)) {
            return;
        }
        if (dst.exists() && !(src.isDirectory() && dst.isDirectory())) {
            keepHistory(dst);
        }
        if (src.isDirectory()) {
            dst.mkdirs();
            for (File c : src.listFiles()) {
                copy(c, new File(dst, c.getName()));
            }
        } else {
            Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
        }
        final int value = ++done;
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                progress.setValue(value);
            }
        });
    }

    /**
     * Renames f to "name;n", n one more than the highest history number kept for its name.
     */
    private static void keepHistory(File f) throws IOException
    {
        String prefix = f.getName() + ";";
        Pattern history = Pattern.compile(Pattern.quote(prefix) + "\\d+");
        int n = 0;
        for (String name : f.getParentFile().list()) {
            if (history.matcher(name).matches()) {
                n = Math.max(n, Integer.parseInt(name.substring(prefix.length())));
            }
        }
        Files.move(f.toPath(), new File(f.getParentFile(), prefix + (n + 1)).toPath());
    }
}
