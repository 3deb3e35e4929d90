/*
 * An ActionListener that ends the JVM with status 0 on any event; it holds the ShutdownContext
 * given at construction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitListener
	implements ActionListener
{
		private final ShutdownContext context;
   ExitListener(ShutdownContext context) {
		this.context = context;
	}
   // Exit the application.
   public void actionPerformed(ActionEvent evt) 
	{
		System.exit(0);
   }
}
