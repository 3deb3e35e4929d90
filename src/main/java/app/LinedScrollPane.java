/*
 * A scroll pane that draws horizontal lines over itself. The lines are painted after
 * super.paintComponent so that the normal background paint does not cover them.
 */
package app;

import com.ixrabex.swing.plaf.ixrabex.IxrabexGraphicsUtils;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JScrollPane;

class LinedScrollPane extends JScrollPane{
    private final AddRemovePanel owner;

    LinedScrollPane(AddRemovePanel owner, Component view){
        super(view);
        this.owner = owner;
    }

    public void paintComponent(Graphics g){
        super.paintComponent(g);
        IxrabexGraphicsUtils.paintHorizontalLines(g,this);
    }
}
