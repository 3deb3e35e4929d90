package app;

import java.util.Locale;

/**
 * Formats sizes and numbers for display, and tests text input.
 */
public class SizeFormatter {
    private static final String[] UNITS = {"KB", "MB", "GB"};

    /**
     * Below 1024 the byte count, else KB, MB or GB (1024-based) with at most one decimal:
     * 625925 gives "611.3 KB", 2048 gives "2 KB".
     */
    public static String formatSize(long size) {
        if (size < 1024) return size + " bytes";
        double value = size;
        int unit = -1;
        // 1023.95 and up would round to "1024.0", so it moves to the next unit.
        while (value >= 1023.95 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String text = String.format(Locale.US, "%.1f", value);
        if (text.endsWith(".0")) text = text.substring(0, text.length() - 2);
        return text + " " + UNITS[unit];
    }

    /** The number with thousands separators: "625,925". */
    public static String formatNumber(long number) {
        return String.format(Locale.US, "%,d", number);
    }

    /** True for null or blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The digits 0-9 of the text, in order. */
    public static String digitsOnly(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') sb.append(c);
        }
        return sb.toString();
    }
}
