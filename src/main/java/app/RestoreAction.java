/*
 * Restores the checked entries of AppState.getTree(false). An empty selection, or a single checked
 * file that is broken, stops the action with an error dialog. Otherwise the user picks a
 * destination directory, starting from the current directory. The entries and destination are then
 * handed to a RestoreTask run once by a Swing timer.
 */
package app;

import com.ixrabex.io.FileUtils;
import com.ixrabex.swing.tree.CheckBoxTreeNode;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Timer;

/**
 * An action to restore files
 */
public class RestoreAction extends AbstractAction {

  public RestoreAction() {
    super("Restore", IconLoader.getIcon("restore.gif"));
  }

  public void actionPerformed(ActionEvent event) {
    CheckBoxTreeNode[] nodes = AppState.getTree(false).getCheckedNodes();

    if (nodes.length == 0) {
      BaseDialog.showError(AppState.mainFrame,
          "No files are checked for Restore.", "Restore Error");
      return;
    }

    FileEntry[] files = new FileEntry[nodes.length];
    for (int i = 0; i < files.length; i++) {
      // Every checked node must be a FileNode, or this cast throws.
      FileNode node = (FileNode) nodes[i];
      files[i] = node.getEntry();
    }

    // Only a lone checked file is tested for being broken. With two or more entries, broken ones
    // go on to RestoreTask unchanged. If isBroken throws, the restore also goes ahead.
    if (files.length == 1) {
      try {
        if (files[0].isBroken()) {
          BaseDialog.showError(AppState.mainFrame,
              "The only file checked for restore is broken.\n"
                  + "Broken files cannot be restored.", "Restore Error");
          return;
        }
      } catch (Exception e) {
      }
    }

    String currentDir = FileUtils.getCurrentDirectory().getPath();

    String destination = FileChooser.chooseDirectory(AppState.mainFrame,
        "Choose where to restore your files.", true, currentDir);

    // A null destination ends the action without restoring anything.
    if (destination == null)
      return;

    // Run the restore once, 250ms later
    Timer timer = new Timer(250, new RestoreTask(this, files, destination));
    timer.setRepeats(false);
    timer.start();
  }
}
