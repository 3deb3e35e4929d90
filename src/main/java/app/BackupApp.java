package app;

import com.ixrabex.swing.BusyOverlay;
import com.ixrabex.swing.VerticalSeparator;
import com.ixrabex.swing.tree.FileTreeNode;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The main window: menus, toolbar, the local and vault trees in tabs, and a status bar.
 */
public class BackupApp extends JFrame {
    private final MainController controller = new MainController(this);

    private final BusyOverlay overlay = new BusyOverlay();

    private final TreePanel localPanel;

    private final TreePanel backupPanel;

    private final JLabel status = new JLabel("Ready");

    BackupApp() {
        super(BrandConfig.agentTitle);
        setDefaultCloseOperation(EXIT_ON_CLOSE);

        Action backup = new BackupAction();
        Action restore = new RestoreAction();
        Action delete = new DeleteAction(false);
        Action refresh = new RefreshAction(this, null);
        Action print = new PrintAction(this);
        Action schedules = new ScheduleManagerAction();
        Action help = new HelpAction();

        JMenuBar menuBar = new JMenuBar();
        JMenu file = new JMenu("File");
        JMenuItem open = new JMenuItem("Open...");
        open.addActionListener(new OpenDialogListener());
        file.add(open);
        file.add(print);
        file.add(new ExportKeyAction());
        file.addSeparator();
        JMenuItem exit = new JMenuItem("Exit");
        exit.addActionListener(new ExitActionListener());
        file.add(exit);
        menuBar.add(file);
        JMenu actions = new JMenu("Actions");
        actions.add(backup);
        actions.add(restore);
        actions.add(delete);
        actions.add(refresh);
        menuBar.add(actions);
        JMenu tools = new JMenu("Tools");
        tools.add(schedules);
        menuBar.add(tools);
        JMenu helpMenu = new JMenu("Help");
        helpMenu.add(help);
        menuBar.add(helpMenu);
        setJMenuBar(menuBar);

        // Groups: Backup, Restore | Delete, Refresh | Print | Schedule Manager | Help | Exit.
        Action[][] groups = { { backup, restore }, { delete, refresh }, { print }, { schedules },
                { help }, { new ExitAction2() } };
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        for (int i = 0; i < groups.length; i++) {
            if (i > 0) {
                VerticalSeparator separator = new VerticalSeparator();
                // Kept at its width: the toolbar's layout would widen it otherwise.
                separator.setMaximumSize(separator.getPreferredSize());
                toolBar.add(separator);
            }
            for (Action action : groups[i]) {
                toolBar.add(new ActionToolbarButton(controller, action, null));
            }
        }

        File files = AppState.getCurrentSession().getFilesFolder();
        localPanel = new TreePanel(true, new FileTreeNode(File.listRoots()[0]));
        backupPanel = new TreePanel(false, new FileNode(new FileEntry(files, files)));
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("My Computer", localPanel);
        tabs.addTab(BrandConfig.defaultFolderName, backupPanel);
        // A tree is loaded when its tab is shown; the first one now.
        tabs.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                ((TreePanel)tabs.getSelectedComponent()).load();
            }
        });
        localPanel.load();

        // A thin border: the bar is 22 pixels high and the default one leaves the label 10.
        PreferredSizePanel statusBar = new PreferredSizePanel(new BorderLayout());
        statusBar.setBorder(new SeparatorBorder(true, false, false, false, 1));
        statusBar.add(status, BorderLayout.CENTER);

        getContentPane().add(toolBar, BorderLayout.NORTH);
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(statusBar, BorderLayout.SOUTH);
        setGlassPane(overlay);
    }

    /**
     * Adds (busy) or releases (not busy) one busy request on the window's overlay.
     *
     * @return  whether the overlay is busy afterwards.
     */
    static boolean beginAction(BackupApp app, boolean busy) {
        app.overlay.setBusy(busy);
        return app.overlay.isBusy();
    }

    static MainController getController(BackupApp app) {
        return app.controller;
    }

    /**
     * Returns the panel of the local disk (true) or of the vault (false).
     */
    static TreePanel getPanel(BackupApp app, boolean local) {
        return local ? app.localPanel : app.backupPanel;
    }

    static JLabel getStatusLabel(BackupApp app) {
        return app.status;
    }
}
