package app;

import java.util.Comparator;

/** A Comparator class for sorting FileEntry objects: directories come
    before files, otherwise entries are ordered by name ignoring case.
 */
public class FileNodeComparator implements Comparator{
    public int compare(Object o1,Object o2){
        if(o1.equals(o2)) return 0;
        else{
            FileEntry a = (FileEntry)o1;
            FileEntry b = (FileEntry)o2;

            // Two directories, two files, or a type check that throws DataBufferBase all fall
            // through to the case-insensitive name order.
            try{
                if(a.isDirectory() && b.isFile()) return -1;
                else if(a.isFile() && b.isDirectory()) return 1;
            }catch(DataBufferBase ioe){ }
            // fall back to ordering by name
            return a.getName().compareToIgnoreCase(b.getName());
        }
    }
}
