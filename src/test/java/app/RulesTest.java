package app;

import static app.EfsValidator.*;
import static app.SizeFormatter.*;
import static org.junit.Assert.*;

import com.ixrabex.ValuePrinter;
import com.ixrabex.swing.PageEvent;
import com.ixrabex.swing.tree.FileComparator;
import com.ixrabex.swing.tree.FileTreeNode;

import java.awt.event.ItemEvent;
import java.io.*;
import java.net.*;
import java.util.*;

import javax.swing.JCheckBox;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 14-18 and 20: formats, rules, blocks, branding, ordering, page events. */
public class RulesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** ValuePrinter prints 611.3 KB. */
    @Test public void valuePrinterPrintsSize() throws Throwable {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try { ValuePrinter.main(new String[0]); } finally { System.setOut(old); }
        assertEquals("611.3 KB", out.toString().trim());
    }

    /** Units at their boundaries, and number grouping. */
    @Test public void sizeUnits() {
        long k = 1024;
        long[] in = {0, k - 1, k, k + k / 2, k * k, k * k * k, 2 * k * k * k * k};
        String[] out = {"0 bytes", "1023 bytes", "1 KB", "1.5 KB", "1 MB", "1 GB", "2048 GB"};
        for (int i = 0; i < in.length; i++) assertEquals(out[i], formatSize(in[i]));
        assertEquals("0|625,925|1,234,567,890",
            formatNumber(0) + "|" + formatNumber(625925) + "|" + formatNumber(1234567890));
    }

    private static String rep(char c, int n) {
        return String.valueOf(c).repeat(n);
    }

    /** Each validation rule with its boundaries. */
    @Test public void validationRules() {
        assertTrue(validateUsername("abc"));
        assertTrue(validateUsername("a" + rep('9', 28) + "._-"));
        assertFalse(validateUsername("a" + rep('b', 32)));
        for (String s : new String[] {null, "   ", "ab", "1abc", "_abc", "ab c", "ab\u00e9"})
            assertFalse(s, validateUsername(s));
        assertTrue(validatePassword("s3cr#t"));
        assertTrue(validatePassword(rep('p', 32)));
        for (String s : new String[] {null, "", "12345", rep('p', 33), "pass word", "pass\tword"})
            assertFalse(s, validatePassword(s));
        assertTrue(validateFirstname("J"));
        assertTrue(validateFirstname(rep('a', 32)));
        assertTrue(validateLastname("O'Brien-Smith Jr"));
        for (String s : new String[] {null, " ", rep('a', 33), "Bob1", "a.b"})
            assertFalse(s, validateFirstname(s) || validateLastname(s));
        assertTrue(validateAccountName("Acct #1 (main)!"));
        assertTrue(validateAccountName(rep('x', 64)));
        for (String s : new String[] {null, "", rep('x', 65), "a\tb", "a\u0001"})
            assertFalse(s, validateAccountName(s));
        long[] ok = {1000000L, 999999999999999L}, bad = {0, -1234567L, 999999L, 1000000000000000L};
        for (long n : ok) assertTrue(validatePhone(n) && validateFax(n));
        for (long n : bad) assertFalse(validatePhone(n) || validateFax(n));
        assertTrue(validateHisnum(1) && validateHisnum(99));
        assertFalse(validateHisnum(0) || validateHisnum(100));
    }

    /** The store error's message by its code; SHA-1 of a known text. */
    @Test public void errorMessageAndDigest() {
        assertEquals("The file or folder was not found.", new DataBufferBase(2).getMessage());
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", hex(sha1("abc".getBytes())));
    }

    private static String hex(byte[] b) {
        return String.format("%0" + b.length * 2 + "x", new java.math.BigInteger(1, b));
    }

    /** Big-endian writes and reads, including readLong's low-word masking. */
    @Test public void bigEndianStream() {
        DataWriter w = new DataWriter(40);
        w.writeShort(0xFEDC);
        w.writeInt(0x89ABCDEF);
        w.writeLong(0x0102030405060708L);
        w.writeBoolean(true);
        w.writeBoolean(false);
        w.writeBytes(new byte[] {0, 0, 0, 1, -1, -1, -1, -1});
        assertEquals(24, w.position);
        assertEquals("fedc89abcdef01020304050607080100", hex(Arrays.copyOf(w.buffer, 16)));
        w.position = 0;
        assertEquals(0xFEDC, w.readUnsignedShort());
        assertEquals(0x89ABCDEF, w.readInt());
        assertEquals(0x0102030405060708L, w.readLong());
        w.position = 16;
        assertEquals(0x1FFFFFFFFL, w.readLong());
        assertEquals(24, w.position);
    }

    /** Writes the block at 3, checks its header; returns its body and the next byte in hex. */
    private static String block(SizedBlock b, int type, int length) {
        DataWriter w = new DataWriter(64);
        w.position = 3;
        assertEquals(9 + length, b.writeBlock(w));
        w.position = 3;
        assertEquals(type, w.readUnsignedShort());
        assertEquals(length, new LengthPrefix(w).length);
        return hex(Arrays.copyOfRange(w.buffer, 9, 10 + length));
    }

    /** Block headers (type, body length) and bodies of each block kind. */
    @Test public void sizedBlocks() {
        assertEquals("00000001686900", block(new BooleanBytesBlock("hi", true), 6, 6));
        assertEquals("0000000000", block(new BooleanBytesBlock("", false), 6, 4));
        assertEquals("0100", block(new IntArrayData(), 21, 1));
        assertEquals("00" + "0002" + "00000007" + "ffffffff" + "00", block(new IntArrayData(new int[] {7, -1}), 21, 11));
        assertEquals("00", block(new SizedEntry(), 2, 0));
    }

    private static String brand(String branding, String server) throws Exception {
        URL classes = BrandConfig.class.getProtectionDomain().getCodeSource().getLocation();
        if (branding != null) System.setProperty("branding", branding);
        if (server != null) System.setProperty("serverEdition", server);
        try (URLClassLoader l = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            Class<?> c = l.loadClass("app.BrandConfig");
            String r = "";
            for (String f : new String[] {"productName", "defaultFolderName", "agentTitle", "fullAgentName"})
                r += c.getField(f).get(null) + "|";
            return r;
        } finally {
            System.clearProperty("branding");
            System.clearProperty("serverEdition");
        }
    }

    /** The default brand, other brands, and the server edition. */
    @Test public void branding() throws Exception {
        assertEquals("Granary|My Granary|Granary Backup (Standard Edition)|Granary Backup Agent (Standard Edition)|",
            brand(null, null));
        assertEquals("Stonegate|My Vault|Stonegate Encrypted Backup (Standard Edition)|"
            + "stonegate Backup Agent (Standard Edition)|", brand("x.offsitevaults", null));
        assertTrue(brand("www.ey.net", "false").startsWith("Bluepeak|"));
        assertTrue(brand(null, "true").endsWith("|Granary Backup (Server Edition)|Granary Backup Agent (Server Edition)|"));
    }

    private List<String> sorted(Comparator c, List l) {
        l.sort(c);
        List<String> names = new ArrayList<>();
        for (Object o : l) names.add(o instanceof File ? ((File) o).getName() : o.toString());
        return names;
    }

    /** The comparators and the filters. */
    @Test public void orderingAndFiltering() throws Exception {
        File root = tmp.getRoot(), d = tmp.newFolder("zeta"), h = tmp.newFolder(".hid"), f = tmp.newFile("b.txt");
        File f2 = tmp.newFile("A.TXT"), d2 = tmp.newFolder("Alpha"), hf = tmp.newFile(".h.txt");
        File gone = new File(root, "gone");
        List<Object> es = new ArrayList<>(), fs = new ArrayList<>(), ns = new ArrayList<>();
        for (File x : new File[] {f, d, f2, d2}) {
            es.add(new FileEntry(root, x));
            fs.add(x);
            ns.add(new FileTreeNode(x));
        }
        List<?> order = Arrays.asList("Alpha", "zeta", "A.TXT", "b.txt");
        assertEquals(order, sorted(new FileNodeComparator(), es));
        assertTrue(new FileNodeComparator().compare(new FileEntry(root, gone), new FileEntry(root, d)) < 0);
        assertEquals(order, sorted(new FileComparator(), fs));
        assertEquals(order, sorted(new FileComparator(), ns));

        SizedItem big = () -> Long.MAX_VALUE, small = () -> Long.MIN_VALUE;
        Comparator n = new NumericComparator();
        assertTrue(n.compare(small, big) < 0 && n.compare(big, small) > 0 && n.compare(big, big) == 0);
        java.lang.reflect.Constructor<TimestampComparator> c = TimestampComparator.class.getDeclaredConstructor();
        c.setAccessible(true);
        Comparator t = c.newInstance();
        TimedEntry late = () -> Long.MAX_VALUE, early = () -> Long.MIN_VALUE, five = () -> 5, five2 = () -> 5;
        assertTrue(t.compare(early, late) < 0 && t.compare(late, early) > 0 && t.compare(five, five2) == 0);

        DirectoryFilter df = new DirectoryFilter();
        assertTrue(df.accepts(d) && df.accepts(new FileEntry(root, d)));
        for (Object o : new Object[] {f, h, gone, new FileEntry(root, f), new FileEntry(root, gone), "x", null})
            assertFalse(String.valueOf(o), df.accepts(o));
        BackupFileFilter bf = new BackupFileFilter();
        assertTrue(bf.accept(f));
        assertFalse(bf.accept(d) || bf.accept(hf) || bf.accept(gone));
    }

    /** An item event checks or clears the current page and fires a kind-2 PageEvent. */
    @Test public void checkBoxPageEvents() throws Exception {
        File root = tmp.newFolder("pages");
        TreePanel other = new TreePanel(false, new FileNode(new FileEntry(root, root)));
        TreePanel page = new TreePanel(false, new FileNode(new FileEntry(root, root)));
        PropertiesController pc = new PropertiesController();
        pc.addPage(page);
        pc.addPage(other);
        assertTrue(item(pc, ItemEvent.SELECTED, page));
        List<PageEvent> events = new ArrayList<>();
        pc.setPageListener(events::add);
        assertFalse(item(pc, ItemEvent.DESELECTED, page));
        assertTrue(item(pc, ItemEvent.SELECTED, page));
        assertFalse(checked(other));
        assertEquals(2, events.size());
        for (PageEvent e : events) assertEquals(2, e.getKind());
        assertSame(Boolean.FALSE, events.get(0).getDetail());
        assertSame(Boolean.TRUE, events.get(1).getDetail());
    }

    /** Sends a check box's item event through a CheckBoxListener; returns whether the page is checked. */
    private static boolean item(PropertiesController pc, int state, TreePanel page) {
        JCheckBox box = new JCheckBox();
        new CheckBoxListener(pc).itemStateChanged(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, state));
        return checked(page);
    }

    private static boolean checked(TreePanel p) {
        return ((FileNode) TreePanel.getTree(p).getModel().getRoot()).isSelected();
    }
}
