/*
 * Answers the host's questions about the plugin from the shared constants, and gives out a new
 * properties entry and a new viewing pane on each request, so no state is kept between calls.
 */
import com.schemaviewer2.plugin.PluginIF;
import com.schemaviewer2.ui.PluginPaneIF;
import com.schemaviewer2.ui.PluginPropsEntryIF;

public class Plugin implements PluginIF, PluginConstants {
  public String getPluginName() {
    return(PLUGIN_NAME);
  }
  public String getPluginVersion() {
    return(PLUGIN_VERSION);
  }
  public String getPluginDeveloper() {
    return(PLUGIN_DEVELOPER);
  }
  public String getPluginYear() {
    return(PLUGIN_YEAR);
  }
  public String getPluginURL() {
    return(PLUGIN_URL);
  }

  public String getDocumentType() {
    return(DOCUMENT_TYPE_HANDLED);
  }
  public String getDocumentTypeFriendlyName() {
    return(DOCUMENT_TYPE_HANDLED_FRIENDLY_NAME);
  }
  public String getFileExtensionAccepted() {
    return(FILE_EXTENSIONS_ACCEPTED);
  }
  public String getPropertiesFileName() {
    return(PROPERTIES_FILE_NAME);
  }
  public String getPluginJarFileName() {
    return(JAR_FILE_NAME);
  }
  public PluginPropsEntryIF getPluginPropsEntry() {
    // Each call builds a fresh entry, and its constructor reloads the properties file from disk.
    return(new PluginPropsEntryImpl());
  }
  public PluginPaneIF getPluginPane() {
    return(new PluginPaneImpl());
  }
}
