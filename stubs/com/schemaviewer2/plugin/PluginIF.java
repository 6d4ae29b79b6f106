// Stand-in for the host's plug-in interface: the methods that the plug-in implements.
package com.schemaviewer2.plugin;

import com.schemaviewer2.ui.PluginPaneIF;
import com.schemaviewer2.ui.PluginPropsEntryIF;

public interface PluginIF {
  String getPluginName();
  String getPluginVersion();
  String getPluginDeveloper();
  String getPluginYear();
  String getPluginURL();
  String getDocumentType();
  String getDocumentTypeFriendlyName();
  String getFileExtensionAccepted();
  String getPropertiesFileName();
  String getPluginJarFileName();
  PluginPropsEntryIF getPluginPropsEntry();
  PluginPaneIF getPluginPane();
}
