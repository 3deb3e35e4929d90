package app;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

public class SeparatorBorder extends AbstractBorder{
    private int thickness;

    private boolean top;
    private boolean left;
    private boolean bottom;
    private boolean right;

    /**
     * Constructs a border with all edges.
     */
    public SeparatorBorder(){
        this(true,true,true,true);
    }

    /**
     * Constructs a border.
     * @param top draw the top.
     * @param left draw the left.
     * @param bottom draw the bottom.
     * @param right draw the right.
     */
    public SeparatorBorder(boolean top,boolean left,boolean bottom,boolean right){
        this(top,left,bottom,right,5);
    }

    /**
     * Constructs a border.
     * @param top draw the top.
     * @param left draw the left.
     * @param bottom draw the bottom.
     * @param right draw the right.
     */
    public SeparatorBorder(boolean top,boolean left,boolean bottom,boolean right,int thickness){
        super();

        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.thickness = thickness;
    }

    public void paintBorder(Component c,Graphics g,int x,int y,int width,int height){
        Color old = g.getColor();

        // Translating to (x,y) lets the lines use coordinates starting at 0. The reverse translate
        // and colour restore at the end return the Graphics as it was received.
        g.translate(x,y);

        // Each edge is two lines: the foreground line sits one pixel in, and the background line
        // is on the outer pixel. For a bottom edge that means y = height-2 and y = height-1.
        g.setColor(UIManager.getColor("Separator.foreground"));

        if(top){
            g.drawLine(0,1,width - 1,1);
        }

        if(left){
            g.drawLine(1,0,1,height - 1);
        }

        if(bottom){
            g.drawLine(0,height - 2,width - 1,height - 2);
        }

        if(right){
            g.drawLine(width - 2,0,width - 2,height - 1);
        }

        g.setColor(UIManager.getColor("Separator.background"));

        if(top){
            g.drawLine(0,0,width - 1,0);
        }

        if(left){
            g.drawLine(0,0,0,height - 1);
        }

        if(bottom){
            g.drawLine(0,height - 1,width - 1,height - 1);
        }

        if(right){
            g.drawLine(width - 1,0,width - 1,height - 1);
        }

        g.translate(-x,-y);
        g.setColor(old);
    }

    public int getThickness(){
        return thickness;
    }

    public Insets getBorderInsets(Component c){
        return getBorderInsets(c,new Insets(0,0,0,0));
    }

    public Insets getBorderInsets(Component c,Insets insets){
        // An edge that is drawn gets thickness + 2 and an edge that is not gets thickness; with
        // the default of 5 that is 7 and 5.
        int inset = getThickness() + 2;

        insets.top = (top) ? inset : thickness;
        insets.left = (left) ? inset : thickness;
        insets.bottom = (bottom) ? inset : thickness;
        insets.right = (right) ? inset : thickness;

        return insets;
    }
}
