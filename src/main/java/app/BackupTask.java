package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Opens the transfer window that backs the files up into a vault folder.
 */
class BackupTask implements ActionListener
{
    private final BackupAction action;

    private final String folder;

    private final File[] files;

    BackupTask(BackupAction action, String folder, File[] files)
    {
        this.action = action;
        this.folder = folder;
        this.files = files;
    }

    public void actionPerformed(ActionEvent e)
    {
        new ShownTask(folder, files).setVisible(true);
    }
}
