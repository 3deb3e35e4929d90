/*
 * Collects a new user's details in a grid form. createUser checks the fields in a fixed order,
 * refuses a name that already has a file, and writes a properties file named after the user into
 * the session's users folder. listUsers reads that folder's names back. The form is built once in
 * the constructor, and createUser reads whatever is in its fields at the moment it is called.
 */
package app;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Properties;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Builds the Create User form and stores new users in the vault's users folder, one properties
 * file per user.
 */
class BackupController {
    /**
     * The title of every error dialog that createUser shows.
     */
    private static final String ERROR_TITLE = "Create User Error";

    private final JTextField userName = new JTextField(15);
    private final JPasswordField password = new JPasswordField(15);
    private final JTextField firstName = new JTextField(15);
    private final JTextField lastName = new JTextField(15);
    private final LengthField phone = new LengthField();
    private final LengthField fax = new LengthField();
    private final JPanel form = new JPanel(new GridBagLayout());

    BackupController() {
        GridBagConstraints gbc = new GridBagConstraints();
        // Rows are added in the order shown, all sharing one constraints object that starts at row
        // 0.
        gbc.gridy = 0;
        FormLayout.addRow(form, gbc, userName, "User Name:");
        FormLayout.addRow(form, gbc, password, "Password:");
        FormLayout.addRow(form, gbc, firstName, "First Name:");
        FormLayout.addRow(form, gbc, lastName, "Last Name:");
        FormLayout.addRow(form, gbc, phone, "Phone:");
        FormLayout.addRow(form, gbc, fax, "Fax:");
    }

    JPanel getForm() {
        return form;
    }

    /**
     * Validates the form and writes the user; the first invalid field, or an existing user, is
     * reported over parent.
     *
     * @return true when the user was created.
     */
    boolean createUser(Component parent) {
        String name = userName.getText();
        String pass = new String(password.getPassword());
        // The chain stops at the first failing check, so only one field is reported. For example,
        // a bad user name and a bad phone give just "Invalid user name.".
        String invalid = !EfsValidator.validateUsername(name) ? "user name"
            : !EfsValidator.validatePassword(pass) ? "password"
            : !EfsValidator.validateFirstname(firstName.getText()) ? "first name"
            : !EfsValidator.validateLastname(lastName.getText()) ? "last name"
            : !EfsValidator.validatePhone(phone.getValue()) ? "phone"
            : !EfsValidator.validateFax(fax.getValue()) ? "fax" : null;
        if (invalid != null) {
            BaseDialog.showError(parent, "Invalid " + invalid + ".", ERROR_TITLE);
            return false;
        }
        File folder = AppState.getCurrentSession().getUsersFolder();
        // The user name is used as the file name as it stands, so a user is found by its name in
        // the folder.
        File file = new File(folder, name);
        // An existing file stops creation, so a stored user is never overwritten.
        if (file.exists()) {
            BaseDialog.showError(parent, "User " + name + " already exists.", ERROR_TITLE);
            return false;
        }
        Properties user = new Properties();
        // Only the hex form of the bytes EfsValidator.sha1 returns for the UTF-8 password is
        // stored. The typed password is not written to the file.
        user.setProperty("password",
            HexFormat.of().formatHex(EfsValidator.sha1(pass.getBytes(StandardCharsets.UTF_8))));
        user.setProperty("firstName", firstName.getText());
        user.setProperty("lastName", lastName.getText());
        user.setProperty("phone", phone.getText());
        user.setProperty("fax", fax.getText());
        // mkdirs creates the users folder when it is missing. Its result is not checked; if the
        // folder still cannot be written, FileOutputStream throws an IOException and the catch
        // below reports it.
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // With a null comment, store writes only its date line and the key-value pairs.
            user.store(out, null);
        } catch (IOException e) {
            BaseDialog.showError(parent, "Cannot store user " + name + ": " + e.getMessage(), ERROR_TITLE);
            return false;
        }
        return true;
    }

    /**
     * @return the names of the vault's users, sorted.
     */
    static String[] listUsers() {
        String[] names = AppState.getCurrentSession().getUsersFolder().list();
        // File.list returns null when the folder is missing or unreadable; an empty array is
        // returned instead, so callers never get null.
        if (names == null) {
            return new String[0];
        }
        // Names are sorted in plain String order, which is case-sensitive: "Zed" comes before
        // "adam".
        Arrays.sort(names);
        return names;
    }
}
