package app;

import com.ixrabex.swing.CheckBoxTree;
import com.ixrabex.swing.tree.CheckBoxTreeNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Test helper: starts the agent once, on a temporary vault, as Starter does, and drives its
 * windows on the event thread.
 */
final class Gui {
    static File vault;

    /** The status bar's text when the window first showed. */
    static String firstStatus;

    /** Starts the program once for the whole test run. */
    static synchronized void start() throws Exception {
        if (vault == null) {
            vault = Files.createTempDirectory("vault").toFile();
            AppState.start(new String[] { vault.getPath() });
            waitFor(() -> AppState.mainFrame != null && AppState.mainFrame.isShowing());
            firstStatus = get(() -> BackupApp.getStatusLabel(AppState.mainFrame).getText());
        }
    }

    static File files() {
        return new File(vault, "files");
    }

    /** Runs on the event thread and returns the result. */
    static <T> T get(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    static void run(Runnable task) throws Exception {
        SwingUtilities.invokeAndWait(task);
    }

    /** Polls for up to 15 seconds. */
    static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
        }
    }

    /** Presses a button or menu item later, so that a modal dialog it opens does not block. */
    static void press(Container in, String text) throws Exception {
        AbstractButton button = get(() -> find(in, text));
        if (button == null) {
            throw new AssertionError("no button " + text);
        }
        SwingUtilities.invokeLater(button::doClick);
    }

    /** Presses a menu item of the main window's menu bar. */
    static void menu(String text) throws Exception {
        press(AppState.mainFrame.getJMenuBar(), text);
    }

    static AbstractButton find(Container in, String text) {
        for (Component c : in.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText())) {
                return (AbstractButton)c;
            }
            AbstractButton b = null;
            if (c instanceof javax.swing.JMenu) {
                b = find(((javax.swing.JMenu)c).getPopupMenu(), text);
            } else if (c instanceof Container) {
                b = find((Container)c, text);
            }
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    /** Waits for a showing dialog or frame with the title. */
    static Window dialog(String title) throws Exception {
        AtomicReference<Window> found = new AtomicReference<>();
        waitFor(() -> {
            found.set(showing(title));
            return found.get() != null;
        });
        return found.get();
    }

    /** Waits until no dialog or frame with the title shows. */
    static void gone(String title) throws Exception {
        waitFor(() -> showing(title) == null);
    }

    private static Window showing(String title) {
        for (Window w : Window.getWindows()) {
            String t = w instanceof Dialog ? ((Dialog)w).getTitle() : w instanceof Frame ? ((Frame)w).getTitle() : null;
            if (w.isShowing() && title.equals(t)) {
                return w;
            }
        }
        return null;
    }

    /** Selects a tab of the main window: 0 the local tree, 1 the vault's. */
    static void tab(int i) throws Exception {
        run(() -> ((JTabbedPane)BackupApp.getPanel(AppState.mainFrame, true).getParent()).setSelectedIndex(i));
    }

    /** Every component of the type in the container, at any depth. */
    static <T> List<T> all(Container in, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : in.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container)c, type));
            }
        }
        return found;
    }

    /** The text of every label in the container, one a line. */
    static String texts(Container in) throws Exception {
        return get(() -> {
            StringBuilder sb = new StringBuilder();
            collect(in, sb);
            return sb.toString();
        });
    }

    private static void collect(Container in, StringBuilder sb) {
        for (Component c : in.getComponents()) {
            if (c instanceof JLabel) {
                sb.append(((JLabel)c).getText()).append('\n');
            }
            if (c instanceof Container) {
                collect((Container)c, sb);
            }
        }
    }

    /** Closes an error dialog and returns its text. */
    static String error(String title) throws Exception {
        Window d = dialog(title);
        String text = texts(d);
        press(d, "OK");
        gone(title);
        return text;
    }

    /** Finds the tree node of the names below the root, loading folders on the way. */
    static CheckBoxTreeNode node(CheckBoxTree tree, String... names) throws Exception {
        return get(() -> {
            TreeModel model = tree.getModel();
            Object node = model.getRoot();
            for (String name : names) {
                Object next = null;
                for (int i = 0; i < model.getChildCount(node); i++) {
                    if (model.getChild(node, i).toString().equals(name)) {
                        next = model.getChild(node, i);
                    }
                }
                if (next == null) {
                    return null;
                }
                node = next;
            }
            return (CheckBoxTreeNode)node;
        });
    }

    /** The local tree's node of a file. */
    static CheckBoxTreeNode local(File f) throws Exception {
        return node(AppState.getTree(true), f.getAbsolutePath().substring(1).split("/"));
    }

    /** Forgets the loaded children of a local folder, so files made since then show. */
    static void reload(File dir) throws Exception {
        CheckBoxTreeNode n = local(dir);
        run(() -> {
            n.removeAllChildren();
            n.setLoaded(false);
            ((DefaultTreeModel)AppState.getTree(true).getModel()).nodeStructureChanged(n);
        });
    }

    /** Checks the nodes of a tree, clearing everything else first. */
    static void check(CheckBoxTree tree, CheckBoxTreeNode... nodes) throws Exception {
        run(() -> {
            tree.setChecked((CheckBoxTreeNode)tree.getModel().getRoot(), false);
            for (CheckBoxTreeNode n : nodes) {
                tree.setChecked(n, true);
            }
        });
    }
}
