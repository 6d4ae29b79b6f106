import com.schemaviewer2.Shell;
import com.schemaviewer2.ui.AbstractPluginPropsEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Holds the plugin's properties in memory on top of defaults read from plugins/properties. Changes
 * reach the file only through saveProperties.
 */
public class PluginPropsEntryImpl extends AbstractPluginPropsEntry {

  // Some properties files handling constants
  final String DIRECTORY_PLUGINS = "plugins";
  final String DIRECTORY_PLUGINS_PROPERTIES =
    DIRECTORY_PLUGINS + System.getProperty("file.separator") + "properties";
  // The plugin's Properties object
  private Properties props;
  private boolean propertyChanged = false;

  public PluginPropsEntryImpl() {
    // Load default properties
    Properties defProps = new Properties();
    // A missing or unreadable file is only logged. The defaults then stay empty and every lookup
    // without a set value returns null.
    try {
      // Load the default properties from the configuration file
      FileInputStream in = new FileInputStream(new File(
          DIRECTORY_PLUGINS_PROPERTIES +
          System.getProperty("file.separator") + PluginConstants.PROPERTIES_FILE_NAME));
      try {
        defProps.load(in);
      }
      finally {
        in.close();
      }
    }
    catch (java.io.FileNotFoundException fnfex) {
      Shell.log(3, "FileNotFoundException opening file \"" + DIRECTORY_PLUGINS_PROPERTIES +
                System.getProperty("file.separator") + PluginConstants.PROPERTIES_FILE_NAME + "\"");
    }
    catch (java.io.IOException ioex) {
      Shell.log(3, "IOException loading default properties for " + PluginConstants.PLUGIN_NAME);
    }

    // The plugin's properties, backed by the defaults
    props = new Properties(defProps);

    // One checkbox for each property loaded, ticked where its value is "true"
    java.util.Enumeration names = defProps.propertyNames();
    while(names.hasMoreElements()) {
      String name = (String)names.nextElement();
      JCheckBox checkBox = new JCheckBox(name, "true".equals(props.getProperty(name)));
      checkBox.addChangeListener(new CheckBoxChangeListener(name));
      this.add(checkBox);
    }
  }

  /**
   * Stores the properties stored in the props object in a file.
   * Updates performed by the GUIs are only performed in memory.
   * This method will write the new values for the properties to the
   * plugin's properties file.
   */
  public void saveProperties() {
    // Skips writing when no checkbox changed since the last successful save.
    if(propertyChanged) {
      try{
        // Properties.store writes only entries set directly on props, not the inherited defaults.
        FileOutputStream out = new FileOutputStream(new File(
            DIRECTORY_PLUGINS_PROPERTIES +
            System.getProperty("file.separator") + PluginConstants.PROPERTIES_FILE_NAME));
        try {
          props.store(out, "Properties for " + PluginConstants.PLUGIN_NAME);
        }
        finally {
          out.close();
        }
        // Cleared only after a successful store, so a failed save leaves the flag set and the next
        // call retries.
        propertyChanged = false; // Reset this; we just saved the properties
      }
      catch (java.io.FileNotFoundException fnfex) {
        Shell.log(3, "FileNotFoundException opening file \"" + DIRECTORY_PLUGINS_PROPERTIES +
                  System.getProperty("file.separator") + PluginConstants.PROPERTIES_FILE_NAME + "\"");
      }
      catch (java.io.IOException ioex) {
        Shell.log(3, "IOException saving properties for " + PluginConstants.PLUGIN_NAME);
      }
    }
  }    
  
  /**
   * Records a checkbox's state as the string "true" or "false" under propName and marks the
   * properties unsaved.
   */
  private class CheckBoxChangeListener implements ChangeListener {
    private String propName;
    
    public CheckBoxChangeListener(String propName) {
      this.propName = propName;
    }
    
    public void stateChanged(ChangeEvent evt) {
      // Assumes the event source is a JCheckBox; any other source throws ClassCastException.
      if(((JCheckBox)evt.getSource()).isSelected()) {
        props.setProperty(propName, String.valueOf(true));
      } else {
        props.setProperty(propName, String.valueOf(false));
      }
      propertyChanged = true;
    }
  }
}
