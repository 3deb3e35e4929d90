/*
 * An Exit action with an icon; performing it ends the JVM at once with status 0.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ExitAction2
	extends AbstractAction
{

    public ExitAction2()
    {
        super("Exit", IconLoader.getIcon("app_exit.png"));
    }

    public void actionPerformed(ActionEvent e)
    {
        System.exit(0);
    }
}
