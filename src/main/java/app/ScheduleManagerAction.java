/*
 * An action labelled Schedule Manager with its icon. Each time it runs, it creates a new
 * ScheduleManager and shows it.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ScheduleManagerAction extends AbstractAction{
    public ScheduleManagerAction(){
        super("Schedule Manager",IconLoader.getIcon("schedule_manager.png"));
    }

    public void actionPerformed(ActionEvent evt){
        (new ScheduleManager()).setVisible(true);
    }
}
