package app;

import java.io.File;

/** A filter for basic filtering of directories from file lists.
 */
final class DirectoryFilter implements ObjectFilter{

    /**
     * A plain File must also pass FileTypeCheck. A FileEntry that throws DataBufferBase is
     * rejected, and so is any other type.
     */
    public boolean accepts(Object obj){
        if(obj instanceof File){
            File f = (File)obj;

            return f.isDirectory() && FileTypeCheck.isSupported(f);
        } else if(obj instanceof FileEntry){
            try{
                return ((FileEntry)obj).isDirectory();
            } catch (DataBufferBase ioe){ return false; }
        } else return false;
    }

}
