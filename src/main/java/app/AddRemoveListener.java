package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddRemoveListener implements ActionListener{
    private final AddRemovePanel owner;

    AddRemoveListener(AddRemovePanel owner){
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt){
        String cmd = evt.getActionCommand();

        // An empty command, or any command other than "add", removes the selection. An item is
        // added only when the prompt returns a non-null name.
        if(SizeFormatter.isEmpty(cmd) || !cmd.equals("add")){
            AddRemovePanel.removeSelected(owner);
        } else{
            String val = AddRemovePanel.promptName(owner);

            if(val != null) AddRemovePanel.addItem(owner,val);
        }
    }

}
