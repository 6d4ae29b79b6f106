/**
 * Holds the fixed strings the plugin reports to the host and that the pane and properties entry
 * join into file paths.
 */
public interface PluginConstants {
  // Plugin related constants
  public static final String PLUGIN_NAME                     = "Text Document Plugin";
  public static final String PLUGIN_VERSION                  = "1.0";
  public static final String PLUGIN_DEVELOPER                = "Jane Doe - jane.doe@mail.example";
  public static final String PLUGIN_YEAR                     = "2004";
  public static final String PLUGIN_URL                      = "http://software.example/software.html";
  public static final String DOCUMENT_TYPE_HANDLED           = "TXT";
  public static final String DOCUMENT_TYPE_HANDLED_FRIENDLY_NAME = "Text Documents";
  public static final String FILE_EXTENSIONS_ACCEPTED        = "TXT,BAT,*";
  /**
   * Read and written inside plugins/properties by the checkbox settings entry.
   */
  public static final String PROPERTIES_FILE_NAME            = "txt.properties";
  /**
   * Joined to the plugins directory so the pane can load its toolbar icon from this jar.
   */
  public static final String JAR_FILE_NAME                   = "txt.jar";
}
