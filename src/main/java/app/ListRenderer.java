/*
 * List cell renderer that delegates to BaseListCellRenderer but always passes false for selection
 * and focus, so every cell is drawn unselected and unfocused.
 */
package app;

import com.ixrabex.swing.BaseListCellRenderer;

import java.awt.Component;

import javax.swing.JList;

class ListRenderer extends BaseListCellRenderer {

  private final FileList fileList;

  ListRenderer(FileList fileList) {
    this.fileList = fileList;
  }

  public Component getListCellRendererComponent(JList list, Object value,
      int index, boolean isSelected,
      boolean cellHasFocus) {
    super.getListCellRendererComponent(list, value, index, false, false);
    return this;
  }

}
