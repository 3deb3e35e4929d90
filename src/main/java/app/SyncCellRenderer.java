package app;

import com.ixrabex.swing.BaseListCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.io.File;

import javax.swing.JList;

/**
 * Renders files in a list, marking synchronized ones.
 */
class SyncCellRenderer extends BaseListCellRenderer
{
   /**
    * The panel whose model decides how a file is shown.
    */
   private final FileListPanel owner;

   /**
    * Creates a new SyncCellRenderer object.
    */
   SyncCellRenderer(FileListPanel owner)
   {
      this.owner = owner;
   }

   public Component getListCellRendererComponent(JList list, Object value,
                                                 int index, boolean isSelected,
                                                 boolean cellHasFocus)
   {
      // Passes false for selection and focus, so the base draws every row unselected and
      // unfocused.
      super.getListCellRendererComponent(list, value, index, false, false);

      // value must be a File. Red highlighting wins over the synchronized suffix and applies only
      // while the model reports non-existence.
      if (!owner.model.exists() && owner.model.isHighlighted((File)value))
      {
         setForeground(Color.red);
      }
      else if (owner.model.isSynchronized((File)value))
      {
         setText(value.toString() + " (synchronized)");
      }

      return this;
   }
}
