// Stand-in for the host's type of a plug-in's properties entry.
package com.schemaviewer2.ui;

public interface PluginPropsEntryIF {
  void saveProperties();
}
