package app;

import com.ixrabex.swing.SwingSupport;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * Tools > Schedule Manager: the vault's schedule names and notification addresses, each list
 * read when the window opens and saved after every change.
 */
class ScheduleManager extends JFrame {

    ScheduleManager() {
        super("Schedule Manager");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        Session session = AppState.getCurrentSession();
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Schedules", new AddRemovePanel(session.getSchedulesFile()));
        tabs.addTab("Email Notifications", new EmailListPanel(session.getNotificationsFile()));

        JButton close = new JButton("Close");
        close.addActionListener(SwingSupport.closeListener());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        buttons.add(close);

        JPanel content = new JPanel(new BorderLayout(0, 10));
        content.setBorder(new EmptyBorder(10, 10, 10, 10));
        content.add(tabs, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        pack();
        SwingSupport.centerOn(AppState.mainFrame, this);
    }

    /**
     * @return the file's lines; none when it does not exist yet.
     */
    static List<String> readLines(File file) {
        try {
            return file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<>();
        } catch (IOException e) {
            BaseDialog.showError(null, "Cannot read " + file + ": " + e.getMessage(), "Schedule Manager Error");
            return new ArrayList<>();
        }
    }

    /**
     * Writes the lines to the file, one a line; a failure is reported over parent.
     */
    static void writeLines(Component parent, File file, List<String> lines) {
        try {
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            BaseDialog.showError(parent, "Cannot save " + file + ": " + e.getMessage(), "Schedule Manager Error");
        }
    }
}
