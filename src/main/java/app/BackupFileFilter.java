/*
 * Adapts FileTypeCheck.isBackupFile to java.io.FileFilter so it can be passed to calls such as
 * File.listFiles.
 */
package app;

import java.io.File;
import java.io.FileFilter;

class BackupFileFilter
	implements FileFilter
{
  BackupFileFilter() 
  {
  }

  public boolean accept(File f) 
  {
    return FileTypeCheck.isBackupFile(f);
  }
}
