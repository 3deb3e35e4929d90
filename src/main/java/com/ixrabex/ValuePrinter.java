/*
 * Prints to standard output the text that SizeFormatter.formatSize returns for one fixed integer
 * value, hard-coded in main below.
 */
package com.ixrabex;

import app.SizeFormatter;

public class ValuePrinter {

    public static void main(String args[]) throws Throwable
    {
        try {
            int size = 625925;
            
            System.out.println(SizeFormatter.formatSize(size));
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            throw e;
        }
    }

}
