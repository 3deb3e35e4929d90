/*
 * When fired, sets up a printer job for the vault tree, shows the print dialog and prints only if
 * the user accepts it. Any exception, a printer failure included, is shown as an error dialog over
 * the main window.
 */
package app;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

/**
 * Prints the vault tree after the print dialog, scaled to the page width and paged by height.
 */
class DelayedPrint implements ActionListener {

    DelayedPrint(PrintAction action) {
    }

    public void actionPerformed(ActionEvent e) {
        FileTree tree = AppState.getTree(false);
        try {
            PrinterJob job = PrinterJob.getPrinterJob();
            job.setJobName(BrandConfig.agentTitle);
            job.setPrintable(new Printable() {
                public int print(Graphics g, PageFormat format, int page) {
                    Dimension size = tree.getPreferredSize();
                    // Shrinks the tree to fit the page width but never enlarges it: a
                    // 600-pixel-wide tree on a 450-point printable width gets a scale of 0.75.
                    double scale = Math.min(1, format.getImageableWidth() / size.width);
                    // Page height measured in tree pixels: 648 printable points at a scale of 0.75
                    // hold 864 tree pixels.
                    double pageHeight = format.getImageableHeight() / scale;
                    // A page starting at or below the tree's bottom ends the job. With an
                    // 864-pixel page and a 2000-pixel tree, pages 0 to 2 print.
                    if (page * pageHeight >= size.height) {
                        return Printable.NO_SUCH_PAGE;
                    }
                    Graphics2D g2 = (Graphics2D)g;
                    g2.translate(format.getImageableX(), format.getImageableY());
                    g2.scale(scale, scale);
                    // Shifts the tree up so this page's slice starts at the top. The clip then
                    // keeps the next page's rows from drawing.
                    g2.translate(0, -page * pageHeight);
                    g2.clip(new Rectangle2D.Double(0, page * pageHeight, size.width, pageHeight));
                    tree.print(g2);
                    return Printable.PAGE_EXISTS;
                }
            });
            if (job.printDialog()) {
                job.print();
            }
        } catch (Exception ex) {
            BaseDialog.showError(AppState.mainFrame, "Unable to print: " + ex.getMessage(),
                    "Print Error");
        }
    }
}
