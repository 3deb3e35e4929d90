package app;

import java.io.File;
import java.net.URL;

import javax.swing.tree.TreeNode;

/**
 * Read-only accessors; the interface offers no way to change a node.
 */
public interface SourceNode
{
   /**
    * Returns the name of the source node.
    *
    * @return  The name.
    */
   public String getDisplayName();

   /**
    * Returns the file pointed to by this source node.
    *
    * @return  The file.
    */
   public File getLocalFile();

   /**
    * Returns the root node.
    *
    * @return  The root node.
    */
   public TreeNode getRootNode();

   /**
    * Returns the directory.
    *
    * @return  The directory.
    */
   public File getDirectory();

   /**
    * Returns the path text.
    *
    * @return  The path text.
    */
   public String getPathText();

   /**
    * Returns the URL.
    *
    * @return  The URL.
    */
   public URL getUrl();
}
