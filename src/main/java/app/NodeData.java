/*
 * A plain holder for a label, a size and an array of EmailOptions.
 */
package app;

public class NodeData{
   
    String label;

    int size;

    EmailOptions[] children;

}
