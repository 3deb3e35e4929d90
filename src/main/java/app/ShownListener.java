/*
 * When its component is shown, hides the main frame and starts the ShownTask on a new thread, so
 * the task does not run on the event dispatch thread.
 */
package app;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ShownListener
	extends ComponentAdapter
{
		private final ShownTask task;
	   ShownListener(ShownTask task) {
		   this.task = task;
	   }
	   public void componentShown(ComponentEvent event) {
		   AppState.mainFrame.setVisible(false);
		   new Thread(task).start();
	   }
   }
