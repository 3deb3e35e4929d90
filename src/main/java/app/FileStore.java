/*
 * Contract for a store that holds a transfer listener and an integer status, saves a FileEntry's
 * properties to a file, and can be closed.
 */
package app;

import java.io.File;
import java.io.IOException;

public interface FileStore {
  TransferListener getInfo();

  void setInfo(TransferListener info);

  void setStatus(int status);

  int getStatus();

  void saveProperties(File filePointer, FileEntry file) throws IOException;

  void close();
}
