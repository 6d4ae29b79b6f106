// Stand-in for the host's utilities: reads an image out of a plug-in's jar.
package com.schemaviewer2.util;

import com.schemaviewer2.Shell;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class SVUtil {
  /** Returns entryName from the jar at jarPath as an icon, or null, logged, when it is missing. */
  public static ImageIcon createImageIcon(String jarPath, String entryName) {
    try (JarFile jar = new JarFile(jarPath)) {
      JarEntry entry = jar.getJarEntry(entryName);
      if (entry != null) {
        return new ImageIcon(ImageIO.read(jar.getInputStream(entry)));
      }
    } catch (IOException e) {
      // logged below
    }
    Shell.log(3, "Could not read " + entryName + " from " + jarPath);
    return null;
  }
}
