/*
 * Drives the running application through the Gui helper and checks what its dialogs, menus and
 * tree popups do, both on screen and in the files they write. The app is started once for the
 * class. Every uncaught exception from any thread goes into a shared list, and noErrors empties
 * and checks it after each test. Each test opens a dialog by its title, sets fields or dispatches
 * mouse events, then waits for a window to close, for a file to appear or for a node state. The
 * private helpers at the end read lists, tables, popups and the File Properties dialog back into
 * plain strings for the asserts.
 */
package app;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ixrabex.swing.tree.CheckBoxTreeNode;

import java.awt.*;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;
import java.util.List;

import javax.swing.*;
import javax.swing.tree.TreePath;

/** Print, key export, properties, users, schedules and tree menus through the running app. */
public class DialogJobsTest {
    /**
     * Synchronized because the default handler runs on whichever thread died, while the test
     * thread reads and clears the list.
     */
    private static final List<Throwable> thrown = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void start() throws Exception {
        Gui.start();
        // Catches exceptions that the test thread would not see, such as one on the event thread,
        // so the next noErrors check fails.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
    }

    @After
    public void noErrors() throws Exception {
        Gui.tab(0);
        // An empty list prints as "[]", so a failure message lists the exceptions; clearing before
        // the assert keeps them from also failing the next test.
        String e = thrown.toString();
        thrown.clear();
        assertEquals("[]", e);
    }

    @AfterClass
    public static void stop() {
        // Removes the handler so later test classes don't report into this list.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** File > Print shows the print dialog and prints the tree to the PDF printer (more than a blank page). */
    @Test
    public void print() throws Exception {
        File out = new File(System.getProperty("user.home"), "PDF");
        // Total bytes already in the folder, so only output from this job counts.
        long n = size(out);
        Gui.menu("Print");
        Gui.press(Gui.dialog("Print"), "Print");
        Gui.gone("Print");
        // Printing finishes after the dialog closes, so this polls; with 10000 bytes before, it
        // waits for more than 14096.
        Gui.waitFor(() -> size(out) > n + 4096);
    }

    /** The exported file holds the vault key, the same each time; a cancelled dialog writes nothing. */
    @Test
    public void exportKey() throws Exception {
        File dir = Files.createTempDirectory("t2-key").toFile();
        // The null name cancels the first dialog; k1 and k2 are written by the next two rounds.
        for (String name : new String[] { null, "k1.txt", "k2.txt" }) {
            Gui.menu("Export Encryption Key");
            FileDialog fd = (FileDialog)Gui.dialog("Save to Disk");
            Gui.run(() -> {
                fd.setDirectory(dir.getPath());
                fd.setFile(name);
                // Hiding the FileDialog ends its modal show with the directory and file already
                // set.
                fd.setVisible(false);
            });
        }
        File k2 = new File(dir, "k2.txt");
        Gui.waitFor(k2::exists);
        Gui.run(() -> { });
        String key = read(new File(Gui.vault, "key"));
        // The vault key is 32 lowercase hex digits.
        assertTrue(key, key.matches("[0-9a-f]{32}"));
        assertEquals(key, read(new File(dir, "k1.txt")));
        assertEquals(key, read(k2));
        // Exactly two files shows that the cancelled round wrote nothing.
        assertEquals(2, dir.list().length);
    }

    /** Vault Properties by menu and double-click on a file, none on a broken entry, and a folder's totals. */
    @Test
    public void properties() throws Exception {
        File d = new File(Gui.files(), "t2-props");
        new File(d, "sub").mkdirs();
        Files.write(new File(d, "a.txt").toPath(), "hello".getBytes());
        Files.write(new File(d, "sub/b.txt").toPath(), "abc".getBytes());
        // A link to a missing target is the broken entry; double-clicking it must open no
        // Properties dialog.
        File bad = Files.createSymbolicLink(new File(Gui.files(), "t2-bad").toPath(), new File("/t2-none").toPath()).toFile();
        MainController mc = BackupApp.getController(AppState.mainFrame);
        FileTree t = AppState.getTree(false);
        Gui.run(() -> {
            TaskRunner.runTask();
            mc.selectEntry("/t2-props/a.txt");
        });
        TreePath p = Gui.get(t::getSelectionPath);
        click(t, p, MouseEvent.BUTTON3, 1);
        pick("Properties");
        props("a.txt", "TXT File", "/t2-props/a.txt", "5 bytes (5 bytes)");
        click(t, p, MouseEvent.BUTTON1, 2);
        props("a.txt", "TXT File");
        click(t, new TreePath(Gui.node(t, "t2-bad").getPath()), MouseEvent.BUTTON1, 2);
        Gui.gone("File Properties");
        // Without the link, the folder holds only a.txt (5 bytes) and sub/b.txt (3 bytes): 2
        // files, 1 folder, 8 bytes.
        bad.delete();
        Gui.run(() -> mc.selectEntry("/t2-props"));
        click(t, Gui.get(t::getSelectionPath), MouseEvent.BUTTON3, 1);
        pick("Properties");
        props("t2-props", "File Folder", "2 Files, 1 Folders", "8 bytes (8 bytes)");
    }

    /** Users are validated field by field, stored with a SHA-1 password and listed; duplicates refused. */
    @Test
    public void users() throws Exception {
        Gui.menu("Open...");
        Window open = Gui.dialog("Open");
        Gui.press(open, "Create User...");
        Window cu = Gui.dialog("Create User");
        List<JTextField> f = Gui.all(cu, JTextField.class);
        String[] ok = { "t2-user", "secret1", "Ann", "O'Neil", "55a5-1234999", "5554321" };
        String[] bad = { "2ab", "abc", "J0hn", " ", "123", "" };
        String[] names = { "user name", "password", "first name", "last name", "phone", "fax" };
        // Each round refills every field with a valid value and then breaks only field i, so the
        // error must name that field.
        for (int i = 0; i < 6; i++) {
            fill(f, ok);
            String v = bad[i];
            JTextField field = f.get(i);
            Gui.run(() -> field.setText(v));
            Gui.press(cu, "Create User");
            assertTrue(Gui.error("Create User Error").contains("Invalid " + names[i] + "."));
        }
        fill(f, ok);
        // The phone field keeps only digits and at most eight: 5551234999 reads back as 55512349.
        assertEquals("55512349", Gui.get(f.get(4)::getText));
        Gui.press(cu, "Create User");
        Gui.gone("Create User");
        File u = new File(Gui.vault, "users/t2-user");
        Properties p = new Properties();
        try (FileReader r = new FileReader(u)) {
            p.load(r);
        }
        // HexFormat.of() gives lowercase hex, so the stored hash must be lowercase too.
        assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest("secret1".getBytes())),
            p.getProperty("password"));
        assertEquals("55512349", p.getProperty("phone"));
        assertFalse(read(u).contains("secret1"));
        assertTrue(items(comp(open, JList.class)).contains("t2-user"));
        Gui.press(open, "Create User...");
        Window again = Gui.dialog("Create User");
        fill(Gui.all(again, JTextField.class), ok);
        Gui.press(again, "Create User");
        // Creating a second user with the same name must be refused.
        assertTrue(Gui.error("Create User Error").contains("User t2-user already exists."));
        Gui.press(again, "Close");
        Gui.gone("Create User");
        Gui.press(open, "Close");
        Gui.gone("Open");
    }

    /** Schedule names and notification rows are added, removed and read back on reopening. */
    @Test
    public void scheduleManager() throws Exception {
        Window sm = schedules();
        AddRemovePanel ap = comp(sm, AddRemovePanel.class);
        EmailListPanel ep = comp(sm, EmailListPanel.class);
        JList<?> list = comp(ap, JList.class);
        // The blank name is rejected, so only two names are listed.
        for (String s : new String[] { "t2-a", " ", "t2-b" }) {
            Gui.press(ap, "Add");
            answer("Input", s);
        }
        assertEquals(Arrays.asList("t2-a", "t2-b"), items(list));
        Gui.run(() -> list.setSelectedIndex(0));
        Gui.press(ap, "Remove");
        assertEquals(Arrays.asList("t2-b"), items(list));

        JTable tb = EmailListPanel.getTable(ep);
        AbstractButton rm = Gui.get(() -> Gui.find(ep, "Remove"));
        Gui.press(ep, "Add");
        // Each row reads as address, then the HTML and Errors Only flags, so pressing HTML gives
        // "true false".
        answer("Add Email Notification", "t2-a@x.org", "HTML");
        Gui.press(ep, "Add");
        answer("Add Email Notification", "t2-b@x.org", "Errors Only");
        assertEquals("[t2-a@x.org true false, t2-b@x.org false true]", rows(tb));
        // Remove stays disabled until a row is selected, and again after the selected row is
        // removed.
        assertFalse(Gui.get(rm::isEnabled));
        Gui.run(() -> tb.setRowSelectionInterval(0, 0));
        assertTrue(Gui.get(rm::isEnabled));
        Gui.press(ep, "Remove");
        assertEquals("[t2-b@x.org false true]", rows(tb));
        assertFalse(Gui.get(rm::isEnabled));
        Gui.press(sm, "Close");
        Gui.waitFor(() -> !sm.isShowing());

        // Reopening the dialog shows that the removals were saved.
        Window again = schedules();
        assertEquals(Arrays.asList("t2-b"), items(comp(again, JList.class)));
        assertEquals("[t2-b@x.org false true]", rows(EmailListPanel.getTable(comp(again, EmailListPanel.class))));
        Gui.press(again, "Close");
        Gui.waitFor(() -> !again.isShowing());
    }

    /** Local popup items follow the node state and work; Preview; the Check All / Clear All links. */
    @Test
    public void treeMenus() throws Exception {
        File d = Files.createTempDirectory("t2-tree").toFile();
        new File(d, "sub").mkdir();
        Files.write(new File(d, "sub/x.txt").toPath(), "x".getBytes());
        Files.write(new File(d, "a.txt").toPath(), "hi".getBytes());
        Gui.reload(d.getParentFile());
        FileTree t = AppState.getTree(true);
        CheckBoxTreeNode dn = Gui.local(d), sub = Gui.local(new File(d, "sub")), a = Gui.local(new File(d, "a.txt"));
        TreePath dp = new TreePath(dn.getPath()), sp = new TreePath(sub.getPath());
        Gui.run(() -> t.expandPath(dp));
        // The letters follow menu(): Check All, Clear All, Expand and Collapse.
        assertEquals("FTFT", menu(t, dp));
        Gui.check(t, a);
        assertEquals("TTFF", menu(t, dp));
        pick("Check All");
        Gui.waitFor(() -> dn.isSelected() && sub.isSelected());
        // For sub, "TFTT" means Check All enabled, Clear All disabled, and Expand and Collapse
        // enabled.
        assertEquals("TFTT", menu(t, sp));
        pick("Expand");
        Gui.waitFor(() -> t.isExpanded(sp));
        menu(t, sp);
        pick("Collapse");
        Gui.waitFor(() -> !t.isExpanded(sp));
        Gui.check(t, a);
        menu(t, dp);
        pick("Clear All");
        Gui.waitFor(() -> t.getCheckedNodes().length == 0);
        assertEquals("FTFF", menu(t, new TreePath(a.getPath())));
        pick("Preview");
        props("a.txt", "TXT File", new File(d, "a.txt").getPath(), "2 bytes (2 bytes)");
        // The vault path is a disabled node, and right-clicking it must open no popup at all.
        click(t, new TreePath(Gui.local(Gui.vault).getPath()), MouseEvent.BUTTON3, 1);
        assertEquals(0, MenuSelectionManager.defaultManager().getSelectedPath().length);

        TreePanel panel = BackupApp.getPanel(AppState.mainFrame, true);
        CheckBoxTreeNode root = (CheckBoxTreeNode)t.getModel().getRoot();
        // The panel's Check All checks down from the root, including the temp folder.
        Gui.press(panel, "Check All");
        Gui.waitFor(() -> root.isSelected() && dn.isSelected());
        Gui.press(panel, "Clear All");
        Gui.waitFor(() -> t.getCheckedNodes().length == 0);
    }

    private static Window schedules() throws Exception {
        Gui.menu("Schedule Manager");
        return Gui.dialog("Schedule Manager");
    }

    /**
     * Takes the first component of the type; fails if the window has none.
     */
    private static <T> T comp(Container in, Class<T> type) throws Exception {
        return Gui.get(() -> Gui.all(in, type).get(0));
    }

    private static List<String> items(JList<?> list) throws Exception {
        return Gui.get(() -> {
            List<String> l = new ArrayList<>();
            for (int i = 0; i < list.getModel().getSize(); i++) {
                l.add(String.valueOf(list.getModel().getElementAt(i)));
            }
            return l;
        });
    }

    /**
     * Joins the first three columns of each row with spaces, in the form the asserts compare.
     */
    private static String rows(JTable t) throws Exception {
        return Gui.get(() -> {
            List<String> l = new ArrayList<>();
            for (int i = 0; i < t.getRowCount(); i++) {
                l.add(t.getValueAt(i, 0) + " " + t.getValueAt(i, 1) + " " + t.getValueAt(i, 2));
            }
            return l.toString();
        });
    }

    /**
     * Sets fields in order, one value each, up to the length of the values array.
     */
    private static void fill(List<JTextField> fields, String[] values) throws Exception {
        Gui.run(() -> {
            for (int i = 0; i < values.length; i++) {
                fields.get(i).setText(values[i]);
            }
        });
    }

    /** Types the text into the option pane, presses the boxes, then OK. */
    private static void answer(String title, String text, String... boxes) throws Exception {
        Window d = Gui.dialog(title);
        JTextField field = comp(d, JTextField.class);
        Gui.run(() -> field.setText(text));
        for (String b : boxes) {
            Gui.press(d, b);
        }
        Gui.press(d, "OK");
        Gui.gone(title);
    }

    /** Dispatches a click at the right end of the row of the path. */
    private static void click(JTree t, TreePath p, int button, int count) throws Exception {
        Gui.run(() -> {
            t.scrollPathToVisible(p);
            Rectangle r = t.getPathBounds(p);
            // Only a MOUSE_CLICKED event is sent. The point lies 3 pixels inside the right edge of
            // the row, on the label, away from the check box that the renderer puts at the left. A
            // count of 2 makes a double-click.
            t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0,
                button == MouseEvent.BUTTON3 ? MouseEvent.BUTTON3_DOWN_MASK : MouseEvent.BUTTON1_DOWN_MASK,
                r.x + r.width - 3, r.y + r.height / 2, count, false, button));
        });
    }

    private static JPopupMenu popup() {
        // When a popup is showing it is the first element of the selected path; with nothing
        // showing this throws.
        return (JPopupMenu)MenuSelectionManager.defaultManager().getSelectedPath()[0];
    }

    /** Right-clicks the row and returns the enabled state of Check All, Clear All, Expand, Collapse as T/F. */
    private static String menu(JTree t, TreePath p) throws Exception {
        click(t, p, MouseEvent.BUTTON3, 1);
        return Gui.get(() -> {
            String s = "";
            for (int i = 0; i < 4; i++) {
                // Reads the first four popup components, which are taken to be the four items in
                // that order.
                s += popup().getComponent(i).isEnabled() ? "T" : "F";
            }
            return s;
        });
    }

    /** Closes the showing popup menu and presses its item. */
    private static void pick(String item) throws Exception {
        JPopupMenu m = Gui.get(DialogJobsTest::popup);
        // The selection path is cleared first, which closes the popup, and then the item is
        // pressed.
        Gui.run(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
        Gui.press(m, item);
    }

    /** Waits for File Properties showing every text, its captions and check boxes whole, then closes it. */
    private static void props(String... texts) throws Exception {
        Window d = Gui.dialog("File Properties");
        Gui.waitFor(() -> {
            try {
                // Every expected text must be one of the dialog's text lines, in any order; an
                // exception while the dialog is still filling counts as not ready yet.
                return Gui.texts(d).lines().toList().containsAll(Arrays.asList(texts));
            } catch (Exception e) {
                return false;
            }
        });
        for (JComponent c : Gui.all(d, JComponent.class)) {
            // Captions end with ":"; these and the check boxes must be at least their preferred
            // width, so none of their text is cut at the dialog's fixed size.
            if (c instanceof JCheckBox || c instanceof JLabel && String.valueOf(((JLabel)c).getText()).endsWith(":")) {
                assertTrue(c.toString(), c.getPreferredSize().width <= c.getWidth());
            }
        }
        Gui.press(d, "Close");
        Gui.gone("File Properties");
    }

    private static long size(File dir) {
        File[] l = dir.listFiles();
        // listFiles returns null when the folder is missing, which counts as 0 bytes.
        return l == null ? 0 : Arrays.stream(l).mapToLong(File::length).sum();
    }

    private static String read(File f) throws Exception {
        // trim drops any trailing newline, so files can be compared with the key.
        return new String(Files.readAllBytes(f.toPath())).trim();
    }
}
