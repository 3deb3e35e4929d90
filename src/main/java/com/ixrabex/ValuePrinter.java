package com.ixrabex;

import app.SizeFormatter;

public class ValuePrinter {

    public static void main(String args[]) throws Throwable
    {
        try {
            int s = 625925;
            
            // Prints whatever text SizeFormatter produces for the fixed value above.
            System.out.println(SizeFormatter.formatSize(s));
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            throw e;
        }
    }

}
