// Stand-in for the host program: it opens one document, loads the plug-in from plugins/txt.jar,
// prints the plug-in's description and shows its pane and properties entry in one window.
package com.schemaviewer2;

import com.schemaviewer2.plugin.PluginIF;
import com.schemaviewer2.ui.PluginPropsEntryIF;
import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Shell {
  /** A document the host has open. */
  public static class Document {
    private final File file;

    Document(File file) {
      this.file = file;
    }

    public Reader getReader() throws IOException {
      return new FileReader(file);
    }
  }

  private static Document activeDocument;

  public static void openDocument(String path) {
    activeDocument = new Document(new File(path));
  }

  public static Document getActiveDocument() {
    return activeDocument;
  }

  public static void log(int level, String message) {
    System.err.println("[" + level + "] " + message);
  }

  public static void main(String[] args) throws Exception {
    openDocument(args[0]);
    URL jar = new File("plugins", "txt.jar").toURI().toURL();
    PluginIF plugin = (PluginIF) new URLClassLoader(new URL[] {jar})
        .loadClass("Plugin").getDeclaredConstructor().newInstance();
    String[] values = {plugin.getPluginName(), plugin.getPluginVersion(),
        plugin.getPluginDeveloper(), plugin.getPluginYear(), plugin.getPluginURL(),
        plugin.getDocumentType(), plugin.getDocumentTypeFriendlyName(),
        plugin.getFileExtensionAccepted(), plugin.getPropertiesFileName(),
        plugin.getPluginJarFileName()};
    for (String value : values) {
      System.out.println(value);
    }
    SwingUtilities.invokeLater(() -> {
      PluginPropsEntryIF entry = plugin.getPluginPropsEntry();
      JButton save = new JButton("Save");
      save.addActionListener(e -> entry.saveProperties());
      JPanel south = new JPanel(new BorderLayout());
      south.add((Component) entry);
      south.add(save, BorderLayout.EAST);
      JFrame frame = new JFrame(args[0] + " - " + plugin.getPluginName());
      frame.add((Component) plugin.getPluginPane());
      frame.add(south, BorderLayout.SOUTH);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setSize(640, 480);
      frame.setVisible(true);
    });
  }
}
