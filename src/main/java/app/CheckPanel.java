package app;

import com.ixrabex.swing.BasePanel;
import com.ixrabex.swing.SwingSupport;
import com.ixrabex.swing.LinkButton;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Base class for panels that present checkable data to users.
 */
public abstract class CheckPanel extends BasePanel
{
   /**
    * The data used to populate the page.
    */
   protected FileSelection model;

   /**
    * True once the data has been loaded.
    */
   protected boolean loaded;

   /**
    * Space between gui items.
    */
   protected static final int PADDING = 3;

   /**
    * Creates a new CheckPanel object.
    */
   public CheckPanel(FileSelection model)
   {
      // setModel is overridable and runs here, so an override sees its subclass fields still
      // uninitialised.
      setModel(model);
   }

   /**
    * Creates a new CheckPanel object.
    */
   public CheckPanel(FileSelection model, LayoutManager layout)
   {
      super(layout);
      setModel(model);
   }

   /**
    * Sets the model.
    */
   public void setModel(FileSelection model)
   {
      this.model = model;
   }

   /**
    * Returns the model to which this panel data is bound.
    *
    * @return  The model.
    */
   public FileSelection getModel()
   {
      return model;
   }

   /**
    * Loads the data on the first call, then runs afterLoad().
    */
   public void load()
   {
      // loaded is set only after doLoad returns, so a doLoad that throws is retried on the next
      // call; after success it never runs again.
      if (!loaded)
      {
         doLoad();
         loaded = true;
      }

      // Runs on every call, including the first, always after any doLoad.
      afterLoad();
   }

   /**
    * Runs on every call to load().
    */
   protected abstract void afterLoad();

   /**
    * Loads the data; called once.
    */
   protected abstract void doLoad();

   /**
    * Checks or clears everything on the page.
    */
   public abstract void setChecked(boolean checked);

   /**
    * Returns the title.
    *
    * @return  The title.
    */
   public String toString()
   {
      return getTitle();
   }

   /**
    * Returns a panel with Check All and Clear All links.
    */
   protected JPanel createButtonPanel(Container container)
   {
      // One handler instance serves both links.
      CheckAllHandler button_handler
         = new CheckAllHandler(this, container);

      LinkButton check_all = new LinkButton("Check All"),
         clear_all = new LinkButton("Clear All");

      check_all.addListener(button_handler);
      clear_all.addListener(button_handler);

      JPanel ap = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      // Four pixels of left inset; the links and separator sit flush otherwise.
      ap.setBorder(new EmptyBorder(0, 4, 0, 0));
      ap.add(check_all);
      ap.add(Box.createHorizontalStrut(PADDING));

      JLabel LineLabel = new JLabel("|");
      // Gives the separator the links' font size so the bar matches their height.
      SwingSupport.setFontSize(LineLabel, check_all.getFont().getSize());
      ap.add(LineLabel);
      ap.add(Box.createHorizontalStrut(PADDING));
      ap.add(clear_all);

      // Only Check All is given a command string.
      check_all.setCommand("checkAll");

      return ap;
   }
}
