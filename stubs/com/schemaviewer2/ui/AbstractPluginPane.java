// Stand-in for the host's base of a plug-in's document pane: a panel with a BorderLayout.
package com.schemaviewer2.ui;

import java.awt.BorderLayout;
import javax.swing.JPanel;

public abstract class AbstractPluginPane extends JPanel implements PluginPaneIF {
  public AbstractPluginPane() {
    super(new BorderLayout());
  }
}
