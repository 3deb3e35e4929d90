/*
 * Shows a modal list of the user names from BackupController.listUsers, with buttons to create a
 * user or close. Create opens a Create User dialog over this one and then reads the names again,
 * so the list stays in step with that dialog.
 */
package app;

import com.ixrabex.swing.SwingSupport;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * File > Open...: lists the vault's users and creates new ones.
 */
class OpenDialog extends JDialog {
    private final FileList users = new FileList();

    OpenDialog() {
        // Modal, so setVisible on this dialog blocks its caller until it closes.
        super(AppState.mainFrame, "Open", true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The list is filled once here and refilled only by createUser.
        users.setListData(BackupController.listUsers());
        JScrollPane scroll = new JScrollPane(users);
        // Keeps the list area at 300 by 200 for pack, even with few or no users.
        scroll.setPreferredSize(new Dimension(300, 200));

        JButton create = new JButton("Create User...");
        JButton close = new JButton("Close");
        create.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                createUser();
            }
        });
        close.addActionListener(SwingSupport.closeListener());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        buttons.add(create);
        buttons.add(close);

        JPanel content = new JPanel(new BorderLayout(0, 10));
        content.setBorder(new EmptyBorder(10, 10, 10, 10));
        content.add(scroll, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        // Packed before centering, since centerOn needs the final size.
        pack();
        SwingSupport.centerOn(AppState.mainFrame, this);
    }

    /**
     * Shows the Create User dialog, then lists the users again.
     */
    private void createUser() {
        BackupController controller = new BackupController();
        CreateUserDialog dialog = new CreateUserDialog(controller, this, controller.getForm(),
            "Create User", JOptionPane.PLAIN_MESSAGE, true, null);
        dialog.pack();
        SwingSupport.centerOn(this, dialog);
        dialog.setVisible(true);
        // Reread after setVisible returns, which is after the dialog closes if it is modal.
        users.setListData(BackupController.listUsers());
    }
}
