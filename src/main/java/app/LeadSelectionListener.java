/*
 * Keeps a tree's lead selection away from nodes that may not be selected by selecting the last
 * accepted path again. In file mode it refuses a node whose user object equals the restricted
 * system path. In the other mode it refuses a node whose FileEntry reports that it is not
 * selectable. Each accepted path is stored in lastSelection.
 */
package app;

import com.ixrabex.io.SystemPaths;
import com.ixrabex.swing.tree.IxrabexTreeNode;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

class LeadSelectionListener implements TreeSelectionListener{

    TreePath lastSelection;

    private final FileTree owner;

    LeadSelectionListener(FileTree owner){
        this.owner = owner;
        lastSelection = null;
    }

    public void valueChanged(TreeSelectionEvent e){
        TreePath newPath = e.getNewLeadSelectionPath();

        // A null new lead path, for example after the selection is cleared, is ignored, and the
        // remembered path stays as it was.
        if(newPath != null){
            IxrabexTreeNode n = (IxrabexTreeNode)newPath.getLastPathComponent();

            if(n != null){
                if(FileTree.isFileMode(owner)){
                    if(SystemPaths.hasRestrictedPath() &&
                        n.getUserObject().equals(SystemPaths.getRestrictedPath())){
                        // Until some path has been accepted there is nothing to return to, so a
                        // refused node stays selected.
                        if(lastSelection != null){
                            owner.setSelectionPath(lastSelection);
                        }
                    } else lastSelection = newPath;
                } else {
                    if(!((FileEntry)n.getUserObject()).isSelectable()){
                        if(lastSelection != null){
                            owner.setSelectionPath(lastSelection);
                        }
                    } else lastSelection = newPath;
                }
            }
        }
    }

}
