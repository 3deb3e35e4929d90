package app;

import com.ixrabex.io.FileLocations;
import com.ixrabex.io.SystemPaths;
import com.ixrabex.swing.plaf.ixrabex.IxrabexLookAndFeel;

import java.io.File;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * The program's state: the vault's session and the main window.
 */
public class AppState {
    private static final String[] STATUS = { "Ready", "Transferring", "Transfer complete" };

    static BackupApp mainFrame;

    private static Session session;

    /**
     * Opens the vault (the first argument, else the default folder), installs the look and feel
     * and shows the main window on the event thread.
     */
    public static void start(String[] args) {
        File vault = args.length > 0 ? new File(args[0])
                : new File(FileLocations.getDefaultDirectory(), BrandConfig.defaultFolderName);
        session = new Session(vault);
        try {
            UIManager.setLookAndFeel(new IxrabexLookAndFeel());
        } catch (UnsupportedLookAndFeelException e) {
            e.printStackTrace();
        }
        SystemPaths.setRestrictedPath(vault.getAbsoluteFile().toPath().normalize().toFile());
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                mainFrame = new BackupApp();
                mainFrame.setSize(760, 560);
                mainFrame.setLocationRelativeTo(null);
                mainFrame.setVisible(true);
            }
        });
    }

    /**
     * Returns the tree of the local disk (true) or of the vault (false).
     */
    static FileTree getTree(boolean local) {
        return TreePanel.getTree(BackupApp.getPanel(mainFrame, local));
    }

    static ObjectFilter getFileFilter() {
        return new DirectoryFilter();
    }

    static Session getCurrentSession() {
        return session;
    }

    static void exit() {
        System.exit(0);
    }

    /**
     * Shows a status in the status bar: 0 Ready, 1 Transferring, 2 Transfer complete.
     */
    static void setStatus(int status) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                BackupApp.getStatusLabel(mainFrame).setText(STATUS[status]);
            }
        });
    }
}
