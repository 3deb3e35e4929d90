/*
 * Checks the check rules of a FileTree built over a small temporary folder. Checking a node checks
 * its subtree, and a parent turns partial when only some of its children are checked and checked
 * when all are. getCheckedNodes lists only the topmost checked nodes. A mouse click toggles a node
 * only on its box and only while the node is enabled.
 */
package app;

import static org.junit.Assert.*;

import com.ixrabex.swing.tree.CheckBoxTreeNode;
import com.ixrabex.swing.tree.FileTreeNode;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import javax.swing.tree.TreePath;
import org.junit.Test;

/** The check-box tree rules (CheckBoxTree, CheckBoxTreeNode) on a FileTree. */
public class TreeRulesTest {
    /**
     * Scans the model's children in order and returns the first whose toString equals the name; an
     * absent name fails the test with that name.
     */
    private static CheckBoxTreeNode child(FileTree t, Object parent, String name) {
        for (int i = 0; i < t.getModel().getChildCount(parent); i++) {
            Object c = t.getModel().getChild(parent, i);
            if (c.toString().equals(name)) return (CheckBoxTreeNode)c;
        }
        throw new AssertionError(name);
    }

    /** Each node's state: + checked, ~ partial, - clear. */
    private static String marks(CheckBoxTreeNode... nodes) {
        String s = "";
        // Selected is tested before partial, so a node reporting both shows as +.
        for (CheckBoxTreeNode n : nodes) s += n.isSelected() ? "+" : n.isPartial() ? "~" : "-";
        return s;
    }

    /** Presses, releases and clicks on the row's box (or its text's right end); whether the node is checked then. */
    private static boolean click(FileTree t, CheckBoxTreeNode n, boolean onBox) {
        Rectangle r = t.getPathBounds(new TreePath(n.getPath()));
        // Five pixels in from the row's left edge is taken as the box; three pixels in from the
        // right end is the label text.
        int x = onBox ? r.x + 5 : r.x + r.width - 3;
        for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
            t.dispatchEvent(new MouseEvent(t, id, 0, MouseEvent.BUTTON1_DOWN_MASK, x, r.y + 5, 1, false, 1));
        return n.isSelected();
    }

    /** The check rules of a FileTree over a temp folder: a/{x,y}, b, c, d/z. */
    @Test public void checkRules() throws Exception {
        File dir = Files.createTempDirectory("treerules").toFile();
        for (String n : new String[] { "a/x", "a/y", "b", "c", "d/z" }) {
            new File(dir, n).getParentFile().mkdirs();
            new File(dir, n).createNewFile();
        }
        Gui.run(() -> {
            FileTree t = new FileTree(true, new FileTreeNode(dir));
            CheckBoxTreeNode r = (CheckBoxTreeNode)t.getModel().getRoot(), a = child(t, r, "a"),
                    b = child(t, r, "b"), c = child(t, r, "c"), d = child(t, r, "d"),
                    x = child(t, a, "x"), y = child(t, a, "y");
            CheckBoxTreeNode[] all = { r, a, x, y, b, c, d };
            t.setChecked(a, true);
            assertEquals("~+++---", marks(all));
            t.setChecked(c, true);
            assertEquals(Arrays.asList(a, c), Arrays.asList(t.getCheckedNodes()));
            t.setChecked(b, true);
            assertEquals("~+++++-", marks(all));
            t.setChecked(d, true);
            // Checking d, the last clear child, makes the root checked too; the eighth mark is d's
            // child z, checked along with d.
            assertEquals("++++++++", marks(all) + marks(child(t, d, "z")));
            assertEquals(Arrays.asList(r), Arrays.asList(t.getCheckedNodes()));
            t.setChecked(x, false);
            assertEquals("~~-++++", marks(all));
            t.setChecked(x, true);
            assertEquals("+++++++", marks(all));
            t.setChecked(r, false);
            t.expandPath(new TreePath(a.getPath()));
            assertTrue(click(t, x, true));
            // Both clicks must return false: a second box click on x unchecks it, and a click on
            // y's text leaves y clear.
            assertFalse(click(t, x, true) || click(t, y, false));
            y.setEnabled(false);
            assertFalse(click(t, y, true));
        });
    }
}
