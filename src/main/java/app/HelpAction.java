/*
 * Both constructors give this action the label Help and the help.png icon. Performing the action
 * changes nothing.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class HelpAction extends AbstractAction{
    private String title;

    public HelpAction(){
        super("Help",IconLoader.getIcon("help.png"));
    }

    public HelpAction(String doc){
        super("Help",IconLoader.getIcon("help.png"));
    }

    public void actionPerformed(ActionEvent evt){
        // does nothing
    }

}
