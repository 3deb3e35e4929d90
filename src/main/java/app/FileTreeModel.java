package app;

import com.ixrabex.swing.tree.IxrabexTreeNode;
import com.ixrabex.swing.tree.LoadableTreeNode;
import com.ixrabex.swing.tree.NodeLoader;
import com.ixrabex.swing.tree.LazyTreeModel;
import com.ixrabex.swing.tree.FileTreeNode;
import com.ixrabex.swing.tree.FileNodeLoader;

public class FileTreeModel extends LazyTreeModel{
    private int depth;

    public FileTreeModel(){
        this(null);
    }

    public FileTreeModel(IxrabexTreeNode root){
        this(root,null);
    }

    /**
     * Creates a new <code>FileTreeModel</code> for the specified
     * root.
     * @param root the root of the tree
     */
    public FileTreeModel(IxrabexTreeNode root,ObjectFilter filter){
        super(root);

        setFilter(filter);

        // This constructor sets depth to 0, while the depth constructor sets no filter.
        depth = 0;
    }

    /**
     * Creates a new <code>FileTreeModel</code> for the specified
     * root and depth.
     * @param root the root of the tree
     * @param depth the depth given to the created folder nodes
     */
    public FileTreeModel(IxrabexTreeNode root,int depth){
        super(root);
        this.depth = depth;
    }

    /**
     * Protected method that creates the node object to use for
     * lazy loading the given node.
     */
    protected NodeLoader createNode(LoadableTreeNode node){
        NodeLoader loader;

        
        // FileTreeNode nodes get a FileNodeLoader. Any other node must be a FileNode or the cast
        // fails; it gets a FolderNode with this model's depth.
        if(node instanceof FileTreeNode)
            loader = new FileNodeLoader((FileTreeNode)node);
        else{
            loader = new FolderNode((FileNode)node,depth);
        }
        
        // Both kinds of loader receive the model's filter at the time they are created.
        loader.setFilter(getFilter());

        return loader;
    }
}
