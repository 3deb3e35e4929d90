/*
 * Launch entry point that passes the command-line arguments unchanged to AppState.start.
 */
package com.ixrabex;

import app.AppState;

final class Starter {

    public static void main(String[] args)
    {
        try {
            AppState.start(args);
        } catch (NullPointerException | IllegalArgumentException e) {
            throw e;
        }
    }
}
