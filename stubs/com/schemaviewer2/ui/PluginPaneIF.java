// Stand-in for the host's type of a plug-in's document pane.
package com.schemaviewer2.ui;

public interface PluginPaneIF {
}
