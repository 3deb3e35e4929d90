/*
 * Renders list cells of file names and picks each cell's icon from the matching FileEntry in the
 * owning BackupTree: broken, directory or plain file. The base renderer sets the text and colors
 * first, and only the icon is then overridden.
 */
package app;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class FileListCellRenderer extends DefaultListCellRenderer {
	private final BackupTree owner;

	private FileListCellRenderer(BackupTree owner) {
		this.owner = owner;
	}

	public Component getListCellRendererComponent(JList list, Object rawName,
			int index, boolean isSelected, boolean cellHasFocus) {
		super.getListCellRendererComponent(list, rawName, index, isSelected, cellHasFocus);
		try {
			FileEntry entry = null;
			// A non-String value makes this cast throw, and the catch below then leaves the cell
			// with whatever the base call set.
			String name = (String) rawName;
			// Scans the entries linearly for an exact name match, so the first entry with that
			// name wins, and a name with no entry gets no custom icon.
			for (int i = 0; i < BackupTree.getEntries(owner).length; i++) {
				if (BackupTree.getEntries(owner)[i].getName().equals(name)) {
					entry = BackupTree.getEntries(owner)[i];
					break;
				}
			}
			if (entry != null) {
				// Broken is tested before directory, so a broken directory shows the broken-file
				// icon.
				if (entry.isBroken()) {
					setIcon(IconLoader.getIcon("file_broken.png"));
				} else if (entry.isDirectory()) {
					setIcon(IconLoader.getIcon("folder_closed.png"));
				} else {
					setIcon(IconLoader.getIcon("file.png"));
				}
			}
		} catch (Exception ex) {
		}
		return this;
	}

	FileListCellRenderer(BackupTree owner, RendererAccessTag tag) {
		this(owner);
	}
}
