/*
 * Drives the running agent end to end through its Swing windows. Each test writes files into the
 * vault's files folder or a temp folder, makes the trees see them, checks nodes, presses toolbar
 * buttons and then asserts on dialogs, status text and the files on disk. All tests share the one
 * agent and vault that Gui.start creates, so each test's names carry their own prefix, and tests
 * that create broken links remove them again with unlink. The private helpers at the bottom wrap
 * the repeated sequences, such as a full backup round or accepting the delete confirmation.
 */
package app;

import static org.junit.Assert.*;

import com.ixrabex.swing.plaf.ixrabex.IxrabexLookAndFeel;
import com.ixrabex.swing.tree.CheckBoxTreeNode;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.Before;
import org.junit.Test;

/** Jobs 1-5 (start, backup, restore, delete, refresh) through the running agent. */
public class TransferJobsTest {
    /**
     * Runs before every test, but Gui.start only starts the agent on its first call, so later
     * tests reuse the same window and vault.
     */
    @Before
    public void start() throws Exception {
        Gui.start();
    }

    /** Window title, look and feel, menus, toolbar, tabs, status, vault layout. */
    @Test
    public void startShowsMainWindow() throws Exception {
        JFrame f = AppState.mainFrame;
        assertEquals(BrandConfig.agentTitle, f.getTitle());
        assertTrue(UIManager.getLookAndFeel() instanceof IxrabexLookAndFeel);
        assertEquals("[File, Actions, Tools, Help]", texts(f.getJMenuBar(), JMenu.class));
        assertEquals("[Backup, Restore, Delete, Refresh, Print, Schedule Manager, Help, Exit]",
                texts(Gui.all(f.getContentPane(), JToolBar.class).get(0), AbstractButton.class));
        JTabbedPane tabs = Gui.all(f.getContentPane(), JTabbedPane.class).get(0);
        assertEquals("My Computer", tabs.getTitleAt(0));
        assertEquals(BrandConfig.defaultFolderName, tabs.getTitleAt(1));
        // firstStatus was captured once at startup, so this holds no matter which tests ran
        // earlier and changed the label.
        assertEquals("Ready", Gui.firstStatus);
        assertTrue(Gui.files().isDirectory());
    }

    /** Backup to the root and to a chosen folder, history ;1 then ;2, nothing checked. */
    @Test
    public void backup() throws Exception {
        File tmp = Files.createTempDirectory("t1b").toFile();
        File a = write(new File(tmp, "t1b-a.txt"), "a"), b = write(new File(tmp, "t1b-b.txt"), "b");
        File c = write(new File(tmp, "t1b-d/c.txt"), "c0");
        write(new File(tmp, "t1b-d/sub/e.txt"), "e");
        // The link points at its own folder, so following it would recurse without end; the
        // assertion further down checks it is not copied.
        Files.createSymbolicLink(new File(tmp, "t1b-d/loop").toPath(), Path.of("."));
        // Leaving this file unchecked keeps the temp folder itself unchecked, so the checked items
        // land in the vault under their own names.
        write(new File(tmp, "t1b-x.txt"), "unchecked, so the temp folder is not checked");
        // Reloading the parent of tmp makes the new temp folder show in the local tree, so
        // Gui.local can find it.
        Gui.reload(tmp.getParentFile());
        // With no folder chosen, files go to the vault root; checking the folder t1b-d backs up
        // its whole subtree.
        backup(null, a, b, c.getParentFile());
        assertEquals("a", read(Gui.files(), "t1b-a.txt"));
        assertEquals("b", read(Gui.files(), "t1b-b.txt"));
        assertEquals("e", read(Gui.files(), "t1b-d/sub/e.txt"));
        assertFalse("a link to a folder is not followed", new File(Gui.files(), "t1b-d/loop").exists());
        // Each round backs up a changed c.txt into t1b-d, and the previous content moves to a
        // history name: round 1 leaves c1 and c.txt;1 = c0, round 2 leaves c2 and c.txt;2 = c1.
        for (int n = 1; n <= 2; n++) {
            write(c, "c" + n);
            backup("t1b-d", c);
            assertEquals("c" + n, read(Gui.files(), "t1b-d/c.txt"));
            assertEquals("c" + (n - 1), read(Gui.files(), "t1b-d/c.txt;" + n));
        }
        // c.txt, c.txt;1, c.txt;2 and sub, with no loop entry.
        assertEquals(4, new File(Gui.files(), "t1b-d").list().length);
        // The backup helper clears all checks at its end, so this press hits the nothing-checked
        // error.
        tool("Backup");
        assertTrue(Gui.error("Backup Error").contains("No files are checked"));
    }

    /** Restore a file, a history entry and a folder, skipping a broken one; the errors. */
    @Test
    public void restore() throws Exception {
        put("t1r-a.txt", "a");
        put("t1r-h.txt;1", "old");
        put("t1r-dir/in.txt", "in");
        put("t1r-dir/in.txt;1", "x");
        put("t1r-z", "unchecked, so the root is not checked");
        Files.createSymbolicLink(new File(Gui.files(), "t1r-bad").toPath(), Path.of("/t1-none"));
        refresh();
        File dest = Files.createTempDirectory("t1r").toFile();
        checkVault("t1r-a.txt", "t1r-h.txt;1", "t1r-dir", "t1r-bad");
        String dir = System.getProperty("user.dir");
        // Pointing user.dir at dest makes OK, pressed without picking a folder, restore into dest,
        // as the success message confirms; it is set back afterwards.
        System.setProperty("user.dir", dest.getPath());
        try {
            tool("Restore");
            Gui.press(Gui.dialog("Choose where to restore your files."), "OK");
            // Three files: t1r-a.txt, t1r-h.txt restored from its history name with the suffix
            // dropped, and t1r-dir/in.txt; the broken link is skipped.
            assertTrue(Gui.error("Restore").contains("3 file(s) restored to " + dest));
        } finally {
            System.setProperty("user.dir", dir);
        }
        assertEquals("a", read(dest, "t1r-a.txt"));
        assertEquals("old", read(dest, "t1r-h.txt"));
        assertEquals("in", read(dest, "t1r-dir/in.txt"));
        assertEquals(3, dest.list().length);
        // in.txt;1 is not restored with its folder, only in.txt.
        assertEquals(1, new File(dest, "t1r-dir").list().length);
        checkVault("t1r-bad");
        tool("Restore");
        assertTrue(Gui.error("Restore Error").contains("broken"));
        checkVault();
        tool("Restore");
        assertTrue(Gui.error("Restore Error").contains("No files are checked"));
        // Removes the broken link so it does not appear in later tests' vault trees.
        unlink("t1r-bad");
    }

    /** Toolbar Delete, the context menu Delete, history refused, nothing checked. */
    @Test
    public void delete() throws Exception {
        // t1d-h;1 is a history name, which Delete refuses further down.
        for (String n : new String[] { "t1d-a", "t1d-b", "t1d-c", "t1d-e", "t1d-h;1" }) {
            put(n, n);
        }
        refresh();
        checkVault("t1d-a", "t1d-b");
        tool("Delete");
        confirm("[t1d-a, t1d-b]");
        // The vault tab must be showing so the tree has row bounds and the popup can appear over
        // it.
        Gui.tab(1);
        TreePath p = new TreePath(node("t1d-c").getPath());
        Gui.run(() -> {
            JTree t = AppState.getTree(false);
            Rectangle r = t.getPathBounds(p);
            // A right-button click flagged as a popup trigger, aimed at the centre of the t1d-c
            // row.
            t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + r.width / 2,
                    r.y + r.height / 2, 1, true, MouseEvent.BUTTON3));
        });
        // The popup that the click opened is the first element of the menu selection path.
        Gui.press((JPopupMenu)MenuSelectionManager.defaultManager().getSelectedPath()[0], "Delete");
        confirm("[t1d-c]");
        checkVault("t1d-e", "t1d-h;1");
        tool("Delete");
        assertTrue(Gui.error("Delete Error").contains("history files"));
        // Because one checked entry is history, neither entry is deleted.
        assertTrue(new File(Gui.files(), "t1d-e").exists() && new File(Gui.files(), "t1d-h;1").exists());
        checkVault();
        tool("Delete");
        assertTrue(Gui.error("Delete Error").contains("No files checked"));
        // Returns to the local tab that the other tests expect.
        Gui.tab(0);
    }

    /** A file added from outside shows after Refresh. */
    @Test
    public void refreshShowsVault() throws Exception {
        // This loads the vault root's children before the file exists, so the tree holds a list
        // without it; the next assertion shows it is not rescanned on its own.
        node("t1f-new");
        put("t1f-new", "n");
        assertNull(node("t1f-new"));
        tool("Refresh");
        // Refresh completes later, so the test polls instead of checking at once.
        Gui.waitFor(() -> node("t1f-new") != null);
    }

    /** Broken entries: not selectable in the vault tree, getters throw; history names. */
    @Test
    public void brokenAndHistoryRules() throws Exception {
        put("t1g-ok", "ok");
        File bad = new File(Gui.files(), "t1g-bad");
        Files.createSymbolicLink(bad.toPath(), Path.of("/t1-none"));
        refresh();
        FileEntry e = new FileEntry(Gui.files(), bad);
        assertTrue(e.isBroken() && ((FileNode)node("t1g-bad")).isBroken());
        assertFalse(e.isSelectable() || e.isDownloadable() || ((FileNode)node("t1g-ok")).isBroken());
        JTree t = AppState.getTree(false);
        TreePath ok = new TreePath(node("t1g-ok").getPath()), no = new TreePath(node("t1g-bad").getPath());
        // Selecting the broken node after the good one leaves the good one selected, so the tree
        // refuses the broken selection.
        Object sel = Gui.get(() -> {
            t.setSelectionPath(ok);
            t.setSelectionPath(no);
            return t.getLastSelectedPathComponent().toString();
        });
        assertEquals("t1g-ok", sel);
        try {
            e.getSize();
            fail();
        } catch (DataBufferBase expected) {
        }
        // A history name ends in a semicolon followed by one or more digits; an empty, non-digit
        // or mixed suffix does not count.
        for (String n : new String[] { "a;1", "a.txt;12" }) {
            assertTrue(n, new FileEntry(Gui.files(), new File(n)).isHistory());
        }
        for (String n : new String[] { "a;", "a;x", "a;1b", "a1" }) {
            assertFalse(n, new FileEntry(Gui.files(), new File(n)).isHistory());
        }
        unlink("t1g-bad");
    }

    /**
     * Deletes the entry and refreshes so the vault tree drops its node.
     */
    private static void unlink(String name) throws Exception {
        Files.delete(new File(Gui.files(), name).toPath());
        refresh();
    }

    private static void backup(String folder, File... files) throws Exception {
        CheckBoxTreeNode[] nodes = new CheckBoxTreeNode[files.length];
        for (int i = 0; i < files.length; i++) {
            nodes[i] = Gui.local(files[i]);
        }
        Gui.check(AppState.getTree(true), nodes);
        // Resetting the status first keeps the wait below from matching a "Transfer complete" left
        // over from an earlier backup.
        AppState.setStatus(0);
        tool("Backup");
        Window d = Gui.dialog("Choose where to backup your files.");
        if (folder != null) {
            Gui.run(() -> {
                JTree t = Gui.all(d, JTree.class).get(0);
                TreeModel m = t.getModel();
                for (int i = 0; i < m.getChildCount(m.getRoot()); i++) {
                    if (m.getChild(m.getRoot(), i).toString().equals(folder)) {
                        // Only top-level folders of the dialog's tree are matched; the path is
                        // root then child.
                        t.setSelectionPath(new TreePath(new Object[] { m.getRoot(), m.getChild(m.getRoot(), i) }));
                    }
                }
            });
        }
        Gui.press(d, "OK");
        Gui.waitFor(() -> "Transfer complete".equals(BackupApp.getStatusLabel(AppState.mainFrame).getText())
                && AppState.mainFrame.isShowing());
        // Clears the local checks so the next backup or Backup press starts from nothing checked.
        Gui.check(AppState.getTree(true));
        Gui.tab(0);
    }

    private static void confirm(String names) throws Exception {
        Window d = Gui.dialog("Confirm Delete");
        ListModel m = Gui.get(() -> Gui.all(d, JList.class).get(0).getModel());
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < m.getSize(); i++) {
            l.add(m.getElementAt(i));
        }
        assertEquals(names, l.toString());
        Gui.press(d, "Delete");
        Gui.gone("Confirm Delete");
        // An empty task run with invokeAndWait returns only after the events queued ahead of it,
        // such as the deletion's tree updates, have run.
        Gui.run(() -> { });
        for (Object n : l) {
            assertFalse(new File(Gui.files(), (String)n).exists());
            assertNull(node((String)n));
        }
    }

    /**
     * The content pane holds the toolbar; Gui.press clicks later, so a modal dialog opened by the
     * button does not block the test thread.
     */
    private static void tool(String text) throws Exception {
        Gui.press(AppState.mainFrame.getContentPane(), text);
    }

    private static void refresh() throws Exception {
        // Runs the refresh task directly on the event thread and returns when it ends, unlike the
        // Refresh button.
        Gui.run(TaskRunner::runTask);
    }

    /**
     * Wraps the checked exception so this can be called inside BooleanSupplier lambdas; it returns
     * null when no top-level vault node has the name.
     */
    private static CheckBoxTreeNode node(String name) {
        try {
            return Gui.node(AppState.getTree(false), name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With no names this clears every check in the vault tree.
     */
    private static void checkVault(String... names) throws Exception {
        CheckBoxTreeNode[] nodes = new CheckBoxTreeNode[names.length];
        for (int i = 0; i < names.length; i++) {
            nodes[i] = node(names[i]);
        }
        Gui.check(AppState.getTree(false), nodes);
    }

    private static File put(String name, String text) throws Exception {
        return write(new File(Gui.files(), name), text);
    }

    private static File write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), text);
        return f;
    }

    private static String read(File dir, String name) throws Exception {
        return Files.readString(new File(dir, name).toPath());
    }

    /**
     * Collects the text of each matching button at any depth, formatted as a list like [a, b].
     */
    private static String texts(Container in, Class<? extends AbstractButton> type) {
        List<String> l = new ArrayList<>();
        for (AbstractButton b : Gui.all(in, type)) {
            l.add(b.getText());
        }
        return l.toString();
    }
}
