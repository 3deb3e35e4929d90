package app;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class FormLayout{
    static final int LABEL_WIDTH=150;

    // this method is used to easily add new rows to the
    // panel and make sure the fields get aligned to each other
    static void addRow(Container c,GridBagConstraints gbc,JComponent field,String labelText){
        gbc.gridx=0;
        gbc.anchor=GridBagConstraints.WEST;
        // The label gets a 10-pixel gap on its right, and both cells get 5 pixels below.
        gbc.insets=new Insets(0,0,5,10);
        c.add(new JLabel(labelText),gbc);

        gbc.insets=new Insets(0,0,5,0);
        gbc.gridx++;
        c.add(field,gbc);

        // Advancing gridy on the shared constraints makes the next call start a new row, so reuse
        // one gbc for the whole form.
        gbc.gridy++;
    }
}
