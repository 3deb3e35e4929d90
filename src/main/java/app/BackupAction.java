/*
 * Backs up the files whose tree nodes are checked. The action gathers each checked node's file,
 * asks for a destination folder, and hands both to a BackupTask that a Swing timer runs once. It
 * shows an error dialog when nothing is checked, and it stops without a message when the folder
 * choice is cancelled.
 */
package app;

import com.ixrabex.swing.tree.CheckBoxTreeNode;
import com.ixrabex.swing.tree.FileTreeNode;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class BackupAction extends AbstractAction{

    public BackupAction(){
        super("Backup",IconLoader.getIcon("backup.gif"));
    }

    public void actionPerformed(ActionEvent evt){
        // Collect the checked nodes of the tree
        CheckBoxTreeNode[] nodes = AppState.getTree(true).getCheckedNodes();

        if(nodes.length == 0){
            BaseDialog.showError(SwingUtilities.windowForComponent((Component)evt.getSource()),
                "No files are checked for Backup.","Backup Error");

            return;
        }

        File[] selections = new File[nodes.length];

        for(int i=0;i<selections.length;i++){
            // Each checked node is cast to FileTreeNode, so a checked node of any other type
            // throws ClassCastException here.
            selections[i] = ((FileTreeNode)nodes[i]).getFile();
        }

        // Get the user's choice
        String title = "Choose where to backup your files.";
        String fldr = FileChooser.chooseFolder(AppState.mainFrame,title,false,AppState.getFileFilter());

        if(fldr == null) return;

        // Start the backup after a short delay
        Timer t = new Timer(250,new BackupTask(this,fldr,selections));

        // Without this the timer would fire every 250 ms and start a new backup each time.
        t.setRepeats(false);
        t.start();
    }

}
