package app;

import com.ixrabex.swing.SwingSupport;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * A modal dialog; the message form is laid out like an option pane: an icon, the content and a
 * right-aligned row of buttons. Subclasses pack and place it.
 */
public class BaseDialog extends JDialog {
    /**
     * Icon keys by JOptionPane message type (ERROR_MESSAGE 0 to QUESTION_MESSAGE 3).
     */
    private static final String[] ICON_KEYS = { "OptionPane.errorIcon",
            "OptionPane.informationIcon", "OptionPane.warningIcon", "OptionPane.questionIcon" };

    private boolean cancelled;

    public BaseDialog(Frame owner, String title) {
        super(owner, title, true);
    }

    public BaseDialog(Window owner, Object content, String title, int messageType,
            boolean closeButton) {
        this(owner, content, title, messageType, closeButton, null);
    }

    /**
     * With no icon given, the option pane's icon for the message type is shown. A String content
     * shows one label a line; a Component is shown as it is.
     *
     * @param  closeButton  whether the window's close box disposes the dialog.
     */
    public BaseDialog(Window owner, Object content, String title, int messageType,
            boolean closeButton, Icon icon) {
        super(owner, title, ModalityType.APPLICATION_MODAL);
        setDefaultCloseOperation(closeButton ? DISPOSE_ON_CLOSE : DO_NOTHING_ON_CLOSE);
        if (icon == null && messageType >= 0 && messageType < ICON_KEYS.length) {
            icon = UIManager.getIcon(ICON_KEYS[messageType]);
        }

        JPanel body = new JPanel(new BorderLayout(12, 12));
        body.setBorder(new EmptyBorder(12, 12, 12, 12));
        if (icon != null) {
            JLabel iconLabel = new JLabel(icon);
            iconLabel.setVerticalAlignment(JLabel.TOP);
            body.add(iconLabel, BorderLayout.WEST);
        }
        if (content instanceof Component) {
            body.add((Component)content, BorderLayout.CENTER);
        } else {
            JPanel lines = new JPanel(new GridLayout(0, 1));
            for (String line : String.valueOf(content).split("\n")) {
                lines.add(new JLabel(line));
            }
            body.add(lines, BorderLayout.CENTER);
        }
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 0));
        for (JButton button : createButtons()) {
            buttons.add(button);
        }
        body.add(buttons, BorderLayout.SOUTH);
        setContentPane(body);
    }

    /**
     * Returns the buttons of the message form; by default one OK that closes the dialog, the
     * default button.
     */
    protected JButton[] createButtons() {
        JButton ok = new JButton("OK");
        ok.addActionListener(SwingSupport.closeListener());
        getRootPane().setDefaultButton(ok);
        return new JButton[] { ok };
    }

    /**
     * Shows a modal error message over the window of the parent.
     */
    public static void showError(Component parent, String message, String title) {
        Window owner = parent == null || parent instanceof Window ? (Window)parent
                : SwingUtilities.windowForComponent(parent);
        BaseDialog dialog = new BaseDialog(owner, message, title, JOptionPane.ERROR_MESSAGE, true);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }

    /**
     * Marks the dialog cancelled and closes it.
     */
    public void cancel() {
        cancelled = true;
        dispose();
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
