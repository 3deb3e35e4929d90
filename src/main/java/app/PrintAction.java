package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Timer;

/**
 * An action that starts printing after a short delay.
 */
class PrintAction extends AbstractAction
{
   /**
    * The owning frame.
    */
   private final BackupApp frame;

   /**
    * Creates a new PrintAction object.
    */
   PrintAction(BackupApp frame)
   {
      super("Print", IconLoader.getIcon("print.png"));
      this.frame = frame;
   }

   /**
    * Starts a one-shot timer that prints after 75 ms.
    *
    * @param  evt  ignored.
    */
   public void actionPerformed(ActionEvent evt)
   {
      // Fires once, 75 ms after start, on the Swing event dispatch thread.
      Timer timer = new Timer(75, new DelayedPrint(this));
      // Without this the timer would print again every 75 ms.
      timer.setRepeats(false);
      timer.start();
   }
}
