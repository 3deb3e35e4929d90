/*
 * Lets the user save the current session's encryption key to a file chosen in an AWT save dialog,
 * defaulting to "<productName>EncryptionKey.txt" in the default directory.
 */
package app;

import com.ixrabex.io.FileLocations;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.AbstractAction;

public class ExportKeyAction extends AbstractAction
{

    public ExportKeyAction()
    {
        super("Export Encryption Key", IconLoader.getIcon("encryption_key.gif"));
    }

    public void actionPerformed(ActionEvent e)
    {
        // getFile() returns null on cancel, and then nothing is written.
        FileDialog fd = new FileDialog(AppState.mainFrame, "Save to Disk", FileDialog.SAVE);
        fd.setFile(BrandConfig.productName + "EncryptionKey.txt");
        fd.setDirectory(FileLocations.getDefaultDirectory().getAbsolutePath());
        // The AWT file dialog is modal, so setVisible blocks until it closes and getFile then
        // reads the user's choice.
        fd.setVisible(true);
        String filename = fd.getFile();
        if(filename == null)
            return;
        // Try-with-resources closes the stream even when the write fails, and any exception, such
        // as one from a null session or an unwritable path, is only printed, so the user sees no
        // error.
        try(FileOutputStream out = new FileOutputStream(new File(fd.getDirectory(), filename)))
        {
            out.write(AppState.getCurrentSession().getEncryptionKey().getBytes());
            out.flush();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
