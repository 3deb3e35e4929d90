/*
 * A list cell renderer that draws every cell in its plain look.
 */
package app;

import com.ixrabex.swing.BaseListCellRenderer;

import java.awt.Component;

import javax.swing.JList;

class PlainListCellRenderer extends BaseListCellRenderer{
    private final FileList owner;

    PlainListCellRenderer(FileList owner){
        this.owner = owner;
    }

    public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus){
        // False is passed for both selected and focus, so cells render as unselected and unfocused
        // whatever the list's real state is.
        super.getListCellRendererComponent(list,value,index,false,false);
        return this;
    }
}
