/*
 * Exercises the ixrabex Swing parts: busy blocking, a lockable document, layouts, pixel-checked
 * painting, a text context menu, a background worker's threads and the Ixrabex look and feel. Most
 * tests pass their body to edt, which runs it synchronously on the event thread and rethrows any
 * failure in the test thread.
 */
package com.ixrabex.swing;

import static org.junit.Assert.*;

import app.SeparatorBorder;
import com.ixrabex.swing.plaf.ixrabex.*;
import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.util.concurrent.FutureTask;
import javax.swing.*;
import javax.swing.table.TableColumn;
import org.junit.Test;

/** The Swing parts. */
public class SwingPartsTest {
    /**
     * Like Runnable but allowed to throw checked exceptions, so test bodies can call throwing
     * Swing code directly.
     */
    interface Task { void run() throws Exception; }

    static void edt(Task t) throws Exception {
        // FutureTask catches whatever the body throws, assertion errors included, and get rethrows
        // it wrapped in an ExecutionException, so a failure on the event thread still fails the
        // test.
        FutureTask<?> f = new FutureTask<>(() -> { t.run(); return null; });
        SwingUtilities.invokeAndWait(f);
        f.get();
    }

    static BufferedImage paint(JComponent c, int w, int h) {
        // Type 1 is TYPE_INT_RGB, so the image starts all black; the size is set first so the
        // component paints at the image's size.
        BufferedImage img = new BufferedImage(w, h, 1);
        c.setSize(w, h);
        c.paint(img.getGraphics());
        return img;
    }

    static void assertColor(Color c, BufferedImage img, int x, int y) {
        // Only the low 24 bits are compared, so alpha bytes never affect the result.
        assertEquals(c.getRGB() & 0xffffff, img.getRGB(x, y) & 0xffffff);
    }

    static String icon(String key) {
        return UIManager.getIcon(key).getClass().getSimpleName();
    }

    static boolean swallowed(Component c, InputEvent e) {
        c.dispatchEvent(e);
        return e.isConsumed();
    }

    /** BusyOverlay blocks keys and mouse until all nested requests are released; LockableDocument edits only when editable. */
    @Test public void blocking() throws Exception {
        edt(() -> {
            BusyOverlay o = new BusyOverlay();
            JPanel p = new JPanel();
            JTextField f = new JTextField();
            p.add(o);
            p.add(f);
            assertFalse(o.isVisible() || o.isBusy());
            // Two requests and one release leave one request open, so the overlay must stay busy
            // and visible.
            o.setBusy(true); o.setBusy(true); o.setBusy(false);
            assertTrue(o.isVisible() && o.isBusy() && swallowed(f, new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, 0, 'x')));
            assertTrue(swallowed(o, new MouseEvent(o, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, 1)));
            o.setBusy(false);
            // The || chain passes only if all three are false; after the last release the field
            // takes keys again.
            assertFalse(o.isVisible() || o.isBusy() || swallowed(f, new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, 0, 'x')));

            LockableDocument d = new LockableDocument();
            f.setDocument(d);
            f.setText("a");
            // A new LockableDocument starts read-only, so this insert is dropped; later, read-only
            // also blocks the removal that setText("") needs.
            assertEquals("", f.getText());
            d.setEditable(true);
            f.setText("ab");
            d.setEditable(false);
            f.setText("");
            assertEquals("ab", f.getText());
        });
    }

    /** Column widths, the compound label shift, the fixed table columns and the row header's labels. */
    @Test public void layouts() throws Exception {
        edt(() -> {
            JPanel p = new JPanel(new ColumnWidthLayout(new int[] { 80 }));
            JButton b = new JButton("a long caption");
            JTextField f = new JTextField(30);
            Dimension bs = b.getPreferredSize(), fs = f.getPreferredSize();
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            // The button goes into column 0 while fill is still the default; the field follows in
            // the same column with HORIZONTAL fill.
            p.add(b, c);
            c.fill = GridBagConstraints.HORIZONTAL;
            p.add(f, c);
            // The button's preferred width is forced to the column's 80 while its height stays;
            // the filled field keeps its own size.
            assertEquals(new Dimension(80, bs.height), b.getPreferredSize());
            assertEquals(fs, f.getPreferredSize());

            JLabel l = new JLabel("Label");
            FontMetrics fm = l.getFontMetrics(l.getFont());
            Rectangle r = new Rectangle();
            // With an empty icon rectangle, the text rectangle is expected two pixels in from the
            // left and five pixels wider than the text.
            new CompoundLabelUI(null).layoutCL(l, fm, "Label", null, new Rectangle(200, 30), new Rectangle(), r);
            assertEquals(2, r.x);
            assertEquals(fm.stringWidth("Label") + 5, r.width);

            FixedWidthTable t = new FixedWidthTable();
            assertEquals(4, t.getColumnCount());
            for (int k = 2; k < 4; k++) {
                TableColumn col = t.getColumnModel().getColumn(k);
                int w = k == 2 ? 75 : 120;
                // Columns 2 and 3 are pinned at 75 and 120: min equals max and resizing is off.
                assertTrue(col.getMinWidth() == w && col.getMaxWidth() == w && !col.getResizable());
            }
            RowHeader h = new RowHeader(3, () -> "Mail Plugin", new AccessMarker());
            assertEquals("3.", ((JLabel)h.getComponent(0)).getText());
            assertEquals("Mail Plugin", ((JLabel)h.getComponent(2)).getText());
        });
    }

    /** VerticalSeparator, WhitePanel and SeparatorBorder draw their lines; the border's insets. */
    @Test public void painting() throws Exception {
        edt(() -> {
            Color fg = UIManager.getColor("Separator.foreground"), bg = UIManager.getColor("Separator.background");
            BufferedImage img = paint(new VerticalSeparator(), 4, 21);
            // On a 4 by 21 separator, column 1 holds the foreground down to the last row and
            // column 2 the background.
            assertColor(fg, img, 1, 20);
            assertColor(bg, img, 2, 0);
            WhitePanel l = new WhitePanel();
            img = paint(l, 30, 60);
            assertColor(Color.white, img, 0, 0);
            // Just below one text line's height the panel shows whiteBlue, while its top-left
            // corner is white.
            assertColor(IxrabexColor.whiteBlue, img, 9, l.getFontMetrics(l.getFont()).getHeight() + 1);
            SeparatorBorder b = new SeparatorBorder(true, false, true, false);
            // Insets are obtained without a component: 7 above and below, 5 at each side.
            assertEquals(new Insets(7, 5, 7, 5), b.getBorderInsets(null));
            JPanel p = new JPanel();
            p.setBorder(b);
            img = paint(p, 20, 20);
            // On a 20 by 20 panel, x 10 shows the background in the top row and the foreground in
            // row 18.
            assertColor(bg, img, 10, 0);
            assertColor(fg, img, 10, 18);
        });
    }

    /** A right-click release enables items 0, 2, 3 only on an editable field; item 1 follows the selection. */
    @Test public void textContextMenu() throws Exception {
        JFrame frame = new JFrame();
        JPopupMenu menu = new JPopupMenu();
        JTextField f = new JTextField("some text", 10);
        // A right-button release flagged as popup trigger; the same event object is dispatched
        // twice.
        MouseEvent e = new MouseEvent(f, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3);
        try {
            edt(() -> {
                for (int i = 0; i < 4; i++) menu.add(new JMenuItem());
                f.setEditable(false);
                f.addMouseListener(new TextContextMenuListener(menu, f));
                frame.add(f);
                frame.pack();
                // The frame is shown so that the field is on screen when the popup opens from it.
                frame.setVisible(true);
                f.select(0, 4);
                f.dispatchEvent(e);
                assertTrue(menu.isVisible());
                // Read-only text with a selection enables only item 1; then editable text with no
                // selection enables items 0, 2 and 3 and leaves item 1 off.
                for (int i = 0; i < 4; i++) assertEquals("" + i, i == 1, menu.getComponent(i).isEnabled());
                f.select(0, 0);
                f.setEditable(true);
                f.dispatchEvent(e);
                for (int i = 0; i < 4; i++) assertEquals("" + i, i != 1, menu.getComponent(i).isEnabled());
            });
        } finally {
            edt(() -> { menu.setVisible(false); frame.dispose(); });
        }
    }

    /** construct runs off the event thread, finished on it, and get returns construct's result. */
    @Test public void backgroundWorker() throws Exception {
        // Slot 0 records whether construct ran on the event thread, slot 1 whether finished did.
        boolean[] edt = new boolean[2];
        BackgroundWorker w = new BackgroundWorker() {
            public Object construct() {
                edt[0] = SwingUtilities.isEventDispatchThread();
                return "result";
            }
            public void finished() {
                edt[1] = SwingUtilities.isEventDispatchThread();
            }
        };
        w.start();
        assertEquals("result", w.get());
        // An empty task through invokeAndWait returns only after events queued earlier have run,
        // so a finished call already posted has set edt[1] before it is read.
        edt(() -> { });
        assertTrue(!edt[0] && edt[1]);
    }

    /** The Ixrabex look and feel installs its UIs and icons. */
    @Test public void lookAndFeel() throws Exception {
        edt(() -> {
            LookAndFeel old = UIManager.getLookAndFeel();
            // The look and feel is global UIManager state; the old one is restored in finally so
            // later tests do not inherit this one.
            UIManager.setLookAndFeel(new IxrabexLookAndFeel());
            try {
                JTextField f = new JTextField();
                assertTrue(new JCheckBox().getUI() instanceof IxrabexCheckBoxUI
                        && new JRadioButton().getUI() instanceof IxrabexRadioButtonUI
                        && new JLabel().getUI() instanceof IxrabexLabelUI
                        && f.getUI() instanceof IxrabexTextFieldUI && f.getBorder() instanceof IxrabexRoundedBorder
                        && new JPasswordField().getUI() instanceof IxrabexPasswordFieldUI);
                assertEquals("CheckBoxIcon TreeControlIcon",
                        icon("CheckBox.icon") + " " + icon("Tree.expandedIcon"));
                for (String key : new String[] { "CheckBox.icon", "RadioButton.icon" }) {
                    // The image starts black; each icon painted at (10, 10) must colour (17, 17)
                    // and leave (34, 27) untouched.
                    BufferedImage img = new BufferedImage(40, 40, 1);
                    UIManager.getIcon(key).paintIcon(new JCheckBox(), img.getGraphics(), 10, 10);
                    assertNotEquals(key, 0, img.getRGB(17, 17) & 0xffffff);
                    assertColor(Color.black, img, 34, 27);
                }
            } finally {
                UIManager.setLookAndFeel(old);
            }
        });
    }
}
