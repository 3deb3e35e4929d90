package app;

import com.ixrabex.swing.SwingSupport;

import javax.swing.JButton;
import javax.swing.JOptionPane;

class TransferProgressDialog extends BaseDialog
{
   private final ShownTask transfer;

   /**
    * Creates a new TransferProgressDialog object.
    */
   TransferProgressDialog(ShownTask transfer)
   {
      // The transfer is the dialog's owner; the message type and true go to BaseDialog unchanged.
      super(
         transfer
         , BrandConfig.productName + " is preparing for your request."
         , "Preparing to Transfer."
         , JOptionPane.INFORMATION_MESSAGE
         , true
         );
      this.transfer = transfer;
      // pack runs first so the final size is known when placing relative to the owner.
      pack();
      SwingSupport.centerOn(getOwner(), this);
   }

   /**
    * @return  Cancel button.
    */
   protected JButton[] createButtons()
   {
      JButton[] buttons =
         { new JButton("Cancel") };
      buttons[0].addActionListener(new CancelListener(this));
      return buttons;
   }
}
