// Stand-in for the host's base of a plug-in's properties entry: a plain panel.
package com.schemaviewer2.ui;

import javax.swing.JPanel;

public abstract class AbstractPluginPropsEntry extends JPanel implements PluginPropsEntryIF {
}
