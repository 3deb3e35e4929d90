package app;

import com.ixrabex.swing.plaf.ixrabex.IxrabexIcon;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads the program's icons from the classpath folder app/images.
 */
public class IconLoader {

    /**
     * Returns the named icon, or a blank 16x16 icon when there is no such image.
     */
    public static Icon getIcon(String name) {
        URL url = IconLoader.class.getResource("images/" + name);
        return url == null ? IxrabexIcon.BLANK16X16 : new ImageIcon(url);
    }
}
