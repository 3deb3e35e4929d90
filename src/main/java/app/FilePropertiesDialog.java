/*
 * Non-modal dialog showing one FileEntry's name, icon, type, location, sizes, contents count,
 * modification time and attribute flags. The constructor builds absolutely positioned labels and
 * disabled check boxes first, then setProperties fills them. Files get their sizes read at once.
 * For folders, placeholders are shown and a PropertiesLoader is started with this dialog. The
 * package-level static accessors at the end give other code access to the entry, the contents
 * label and setSizes.
 */
package app;

import com.ixrabex.io.FileUtils;
import com.ixrabex.swing.SwingSupport;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * The file properties dialog
 */
public class FilePropertiesDialog extends JDialog {

  private Icon icon;

  private FileEntry properties;

  private boolean isFile;

  private JLabel nameLabel;

  private JLabel iconLabel;

  private JLabel typeLabel;

  private JLabel locationLabel;

  private JLabel sizeLabel;

  private JLabel sizeOnDiskLabel;

  private JLabel containsLabel;

  private JLabel modifiedLabel;

  private JCheckBox readBox;

  private JCheckBox writeBox;

  private JCheckBox hiddenBox;

  private JCheckBox brokenBox;

  private static final int ROW_HEIGHT = 20;

  private static final int WIDTH = 365;

  private static final int LABEL_WIDTH = 75;

  private static final int FIELD_WIDTH = 280;

  private static final String LOADING = "<html><b>Loading ...</b></html>";

  /**
   * The panels must exist before setProperties runs, because it writes straight into their labels.
   * The dialog has no owner frame and is not modal.
   */
  public FilePropertiesDialog(FileEntry entry, Icon icon) {
    super((Frame) null, "File Properties", false);
    setResizable(false);

    JPanel content = (JPanel) getContentPane();
    content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    content.add(createDetailsPanel(), BorderLayout.CENTER);
    content.add(createButtonPanel(), BorderLayout.SOUTH);

    setProperties(entry, icon);
  }

  public void setProperties(FileEntry properties, Icon icon) {
    this.icon = icon;
    this.properties = properties;

    // If the query throws, isFile keeps its previous value, which is false on the first call, and
    // the entry is then treated as a folder.
    try {
      isFile = properties.isFile();
    } catch (DataBufferBase e) {
    }

    // Folders show the Loading placeholder in all three size and contents labels and start a
    // PropertiesLoader with this dialog instead of computing totals here.
    if (!this.isFile) {
      this.sizeLabel.setText(LOADING);
      this.sizeOnDiskLabel.setText(LOADING);
      this.containsLabel.setText(LOADING);

      new PropertiesLoader(this).start();
    } else {
      // Both sizes start at 0, so a read failure shows zero bytes. If only getSizeOnDisk throws,
      // the real size is kept with a zero on-disk size.
      long size = 0;
      long size_on_disk = 0;
      try {
        size = properties.getSize();
        size_on_disk = properties.getSizeOnDisk();
      } catch (DataBufferBase e) {
      }
      containsLabel.setText("0 Files, 0 Folders");
      setSizes(size, size_on_disk);
    }

    iconLabel.setIcon(this.icon);

    nameLabel.setText(this.properties.getName());
    typeLabel.setText(buildTypeText());

    String pathname = this.properties.getPath();
    locationLabel.setText(pathname);
    // The full path goes into a tooltip only when the label needs more than the 280-pixel field.
    // Otherwise the tooltip is cleared so one from a previously shown entry does not remain.
    if (locationLabel.getPreferredSize().width > FIELD_WIDTH) {
      locationLabel.setToolTipText(pathname);
    }
    else
      locationLabel.setToolTipText(null);

    try {
      // Full date style with medium time style in the default locale; the entry's last-modified
      // value is used as milliseconds for java.util.Date.
      DateFormat df = DateFormat
          .getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);
      modifiedLabel.setText(df.format(new Date(this.properties.getLastModified())));
    } catch (DataBufferBase e) {
      modifiedLabel.setText("Load Error");
    }

    // One try covers all four flags, so an exception leaves that box and every later one showing
    // their previous state.
    try {
      readBox.setSelected(this.properties.canRead());
      writeBox.setSelected(this.properties.canWrite());

      hiddenBox.setSelected(this.properties.isHidden());
      brokenBox.setSelected(this.properties.isBroken());
    } catch (DataBufferBase e) {
    }

    // Packing after every label is set lets the dialog fit the new text.
    pack();
  }

  /**
   * Each label reads as the formatted size followed by the grouped byte count in parentheses, for
   * example a formatted size then "(N bytes)".
   */
  private void setSizes(long size, long sizeOnDisk) {
    sizeLabel.setText(SizeFormatter.formatSize(size) + " (" +
        SizeFormatter.formatNumber(size) + " bytes)");
    sizeOnDiskLabel.setText(SizeFormatter.formatSize(sizeOnDisk) + " (" +
        SizeFormatter.formatNumber(sizeOnDisk) + " bytes)");
  }

  /**
   * Folders read "File Folder". For a file, the extension is upper-cased and " File" appended. A
   * leading dot is stripped, so whether getExtension returns ".pdf" or "pdf", the text becomes
   * "PDF File".
   */
  private String buildTypeText() {
    String typeText = "File Folder";
    if (this.isFile) {
      typeText = FileUtils.getExtension(this.properties.getName())
          .toUpperCase() + " File";
      if (typeText.startsWith("."))
        typeText = new String(typeText.substring(1));
    }
    return typeText;
  }

  /**
   * Dropping the entry and icon references before the normal dispose keeps a closed dialog from
   * holding them.
   */
  public void dispose() {
    properties = null;
    icon = null;
    super.dispose();
  }

  /**
   * The layout uses absolute bounds, with the y value walking downward: icon row 5, separator 46,
   * Type 52, Location 77, Size 102, Size On Disk 127, Contains 152, separator 176, Modified 182,
   * separator 206, Attributes 212. The panel ends up 365 by 242.
   */
  private Container createDetailsPanel() {
    JPanel detailsPanel = new JPanel(null);

    int x = 5;
    int y = 5;

    iconLabel = new JLabel((Icon) null, JLabel.LEFT);
    iconLabel.setVerticalAlignment(SwingConstants.CENTER);
    iconLabel.setBounds(x, y, LABEL_WIDTH, 32);
    detailsPanel.add(iconLabel);

    nameLabel = new JLabel("", JLabel.LEFT);
    nameLabel.setVerticalAlignment(SwingConstants.CENTER);
    nameLabel.setBounds(x + LABEL_WIDTH, y, FIELD_WIDTH, 32);
    detailsPanel.add(nameLabel);

    y += 32;

    addSeparator(detailsPanel, x, y);
    y += 15;

    JLabel typeCaptionLabel = new JLabel("Type:");
    typeCaptionLabel.setBounds(x, y, LABEL_WIDTH, ROW_HEIGHT);
    detailsPanel.add(typeCaptionLabel);

    typeLabel = new JLabel();
    typeLabel.setBounds(x + LABEL_WIDTH, y, FIELD_WIDTH, ROW_HEIGHT);
    detailsPanel.add(typeLabel);

    y += 25;

    JLabel locationCaptionLabel = new JLabel("Location:");
    locationCaptionLabel.setBounds(x, y, LABEL_WIDTH, ROW_HEIGHT);
    detailsPanel.add(locationCaptionLabel);

    locationLabel = new JLabel();
    locationLabel.setBounds(x + LABEL_WIDTH, y, FIELD_WIDTH, ROW_HEIGHT);
    detailsPanel.add(locationLabel);

    y += 25;

    JLabel sizeCaptionLabel = new JLabel("Size:");
    sizeCaptionLabel.setBounds(x, y, LABEL_WIDTH, ROW_HEIGHT);
    detailsPanel.add(sizeCaptionLabel);

    sizeLabel = new JLabel();
    sizeLabel.setBounds(x + LABEL_WIDTH, y, FIELD_WIDTH, ROW_HEIGHT);
    detailsPanel.add(sizeLabel);

    y += 25;

    JLabel sizeOnDiskCaptionLabel = new JLabel("Size On Disk:");
    sizeOnDiskCaptionLabel.setBounds(x, y, LABEL_WIDTH, ROW_HEIGHT);
    detailsPanel.add(sizeOnDiskCaptionLabel);

    sizeOnDiskLabel = new JLabel();
    sizeOnDiskLabel.setBounds(x + LABEL_WIDTH, y, FIELD_WIDTH, ROW_HEIGHT);
    detailsPanel.add(sizeOnDiskLabel);

    y += 25;

    JLabel containsCaptionLabel = new JLabel("Contains:");
    containsCaptionLabel.setBounds(x, y, LABEL_WIDTH, ROW_HEIGHT);
    detailsPanel.add(containsCaptionLabel);

    containsLabel = new JLabel();
    containsLabel.setBounds(x + LABEL_WIDTH, y, FIELD_WIDTH, ROW_HEIGHT);
    detailsPanel.add(containsLabel);

    y += 25;

    // Taking 10 back after each row group pulls the following separator closer to the row above
    // it.
    y -= 10;

    addSeparator(detailsPanel, x, y);
    y += 15;

    JLabel timeModifiedCaptionLabel = new JLabel("Modified:");
    timeModifiedCaptionLabel.setBounds(x, y, LABEL_WIDTH, ROW_HEIGHT);
    detailsPanel.add(timeModifiedCaptionLabel);

    modifiedLabel = new JLabel();
    modifiedLabel.setBounds(x + LABEL_WIDTH, y, FIELD_WIDTH, ROW_HEIGHT);
    detailsPanel.add(modifiedLabel);

    y += 25;

    y -= 10;

    addSeparator(detailsPanel, x, y);
    y += 15;

    JLabel attributesCaptionLabel = new JLabel("Attributes:");
    attributesCaptionLabel.setBounds(x, y, LABEL_WIDTH, ROW_HEIGHT);
    detailsPanel.add(attributesCaptionLabel);

    // The widest caption sets the width of every attribute box
    brokenBox = createCheckBox("Broken");
    int boxWidth = brokenBox.getPreferredSize().width + 5;

    // Shifting the boxes 3 pixels left lines each box's text up with the value labels above it.
    // Read sits at x 77 and each following box is one boxWidth further right.
    x -= 3;
    readBox = createCheckBox("Read");
    readBox.setBounds(x + LABEL_WIDTH, y, boxWidth, ROW_HEIGHT);
    detailsPanel.add(readBox);

    writeBox = createCheckBox("Write");
    writeBox.setBounds(x + LABEL_WIDTH + boxWidth, y, boxWidth, ROW_HEIGHT);
    detailsPanel.add(writeBox);

    hiddenBox = createCheckBox("Hidden");
    hiddenBox.setBounds(x + LABEL_WIDTH + boxWidth * 2, y, boxWidth,
        ROW_HEIGHT);
    detailsPanel.add(hiddenBox);

    brokenBox.setBounds(x + LABEL_WIDTH + boxWidth * 3, y, boxWidth,
        ROW_HEIGHT);
    detailsPanel.add(brokenBox);

    y += 25;

    // The null layout cannot size itself, so the preferred size is set from WIDTH and the final y
    // plus a 5-pixel margin.
    detailsPanel.setPreferredSize(new Dimension(WIDTH, y + 5));

    JTabbedPane tabPanel = new JTabbedPane();
    tabPanel.addTab(FileEntry.TAB_TITLE, detailsPanel);
    return tabPanel;
  }

  /**
   * The boxes are disabled, so attributes are display-only and cannot be changed from this dialog.
   */
  private static JCheckBox createCheckBox(String caption) {
    JCheckBox checkBox = new JCheckBox(caption, false);
    checkBox.setEnabled(false);
    return checkBox;
  }

  /**
   * The separator is 2 pixels tall, drawn at y + 9, and spans WIDTH - 10 = 355 pixels.
   */
  private void addSeparator(JPanel panel, int x, int y) {
    JSeparator separator = new JSeparator();
    separator.setBounds(x, y + 10 - 1, WIDTH - 10, 2);
    panel.add(separator);
  }

  private JPanel createButtonPanel() {
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));

    JButton closeButton = new JButton("Close");
    closeButton.addActionListener(SwingSupport.closeListener());
    buttonPanel.add(closeButton, BorderLayout.EAST);

    // Making Close the default button lets Enter close the dialog.
    getRootPane().setDefaultButton(closeButton);

    return buttonPanel;
  }

  /**
   * Static accessors that let other code in the package read the entry and contents label and
   * update the size labels of a given dialog.
   */
  static FileEntry getProperties(FilePropertiesDialog instance) {
    return instance.properties;
  }

  static JLabel getContainsLabel(FilePropertiesDialog instance) {
    return instance.containsLabel;
  }

  static void updateSizes(FilePropertiesDialog instance,
      long fileSize, long fileSizeOnDisk) {
    instance.setSizes(fileSize, fileSizeOnDisk);
  }
}
