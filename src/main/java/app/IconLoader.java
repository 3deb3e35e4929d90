package app;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads the program's icons from the classpath folder app/images.
 */
public class IconLoader {

    /**
     * Returns the named icon.
     */
    public static Icon getIcon(String name) {
        return new ImageIcon(IconLoader.class.getResource("images/" + name));
    }
}
