package com.ixrabex.swing;

/**
 * Information about a plugin, shown by RowHeader.
 */
interface PluginInfo {

    /**
     * @return the plugin's name as shown to users.
     */
    String getDisplayName();
}
