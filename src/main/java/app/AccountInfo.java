/*
 * Declares account accessors: a settable name and path, plus a readable comment, key, IV, salt and
 * iteration count.
 */
package app;

public interface AccountInfo 
{
  public void setName(String name);
  public void setPath(String path);

  public String getName();
  public String getComment();

  public byte[] getKey();
  public byte[] getIv();
  public byte[] getSalt();
  public int getIterations();
}
