/*
 * These tests check the plug-in against the Shell stub, working in a folder where each test
 * rebuilds its own files. setUp deletes any saved properties file, creates the properties folder,
 * writes a two-line doc.txt and opens it as the active document, so every test starts with no
 * saved settings. The tests cast to PluginPaneImpl and PluginPropsEntryImpl to reach their text
 * area, wrap button and check boxes.
 */
import static org.junit.Assert.*;

import com.schemaviewer2.Shell;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import javax.swing.JCheckBox;
import org.junit.Before;
import org.junit.Test;

/** Runs in target/work (see pom.xml), where it makes the plugins/ files each job needs. */
public class PluginTest {
  private static final File DIR = new File("plugins/properties");
  private static final File FILE = new File(DIR, "txt.properties");
  private final Plugin plugin = new Plugin();

  @Before
  public void setUp() throws Exception {
    // Deleting first drops settings left by an earlier test; delete just returns false when the
    // file is absent.
    FILE.delete();
    DIR.mkdirs();
    write("doc.txt", "one\ntwo\n");
    // The document must be opened before getPluginPane, since the pane's text is expected to come
    // from the active document.
    Shell.openDocument("doc.txt");
  }

  private static void write(String path, String text) throws Exception {
    Files.write(Paths.get(path), text.getBytes("UTF-8"));
  }

  private static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), "UTF-8");
  }

  private static Component[] checkBoxes(Object entry) {
    // This expects the entry's direct children to be exactly its check boxes, with no wrapping
    // panel.
    return ((Container) entry).getComponents();
  }

  @Test
  public void describesItsFilesAndBuildsNewInstances() {
    assertEquals("txt.jar", plugin.getPluginJarFileName());
    assertEquals("txt.properties", plugin.getPropertiesFileName());
    assertNotSame(plugin.getPluginPane(), plugin.getPluginPane());
    assertNotSame(plugin.getPluginPropsEntry(), plugin.getPluginPropsEntry());
  }

  @Test
  public void paneShowsTheActiveDocumentReadOnlyOrEmptyWithoutReader() {
    PluginPaneImpl pane = (PluginPaneImpl) plugin.getPluginPane();
    assertEquals("one\ntwo\n", pane.textArea.getText());
    assertFalse(pane.textArea.isEditable());
    // FileReader throws FileNotFoundException for a missing file, and the pane is expected to show
    // empty text instead.
    Shell.openDocument("missing.txt");
    assertEquals("", ((PluginPaneImpl) plugin.getPluginPane()).textArea.getText());
  }

  @Test
  public void lineWrapButtonTurnsWrapOffThenOn() {
    PluginPaneImpl pane = (PluginPaneImpl) plugin.getPluginPane();
    // The first click is expected to turn wrap off, so wrapping must start on.
    pane.buttonLineWrap.doClick();
    assertFalse(pane.textArea.getLineWrap());
    assertFalse(pane.buttonLineWrap.isSelected());
    pane.buttonLineWrap.doClick();
    assertTrue(pane.textArea.getLineWrap());
    assertTrue(pane.buttonLineWrap.isSelected());
  }

  @Test
  public void entryShowsACheckBoxForEachPropertyTickedAsItsValue() throws Exception {
    assertEquals(0, checkBoxes(plugin.getPluginPropsEntry()).length);
    write(FILE.getPath(), "on=true\noff=false\n");
    Properties shown = new Properties();
    // Collecting label and tick pairs into a Properties makes the check independent of box order.
    for (Component c : checkBoxes(plugin.getPluginPropsEntry())) {
      JCheckBox box = (JCheckBox) c;
      shown.setProperty(box.getText(), String.valueOf(box.isSelected()));
    }
    assertEquals(2, shown.size());
    assertEquals("true", shown.getProperty("on"));
    assertEquals("false", shown.getProperty("off"));
  }

  @Test
  public void saveWritesOnlyChangesAndRetriesAFailedWrite() throws Exception {
    write(FILE.getPath(), "#mine\nlineWrap=true\n");
    PluginPropsEntryImpl entry = (PluginPropsEntryImpl) plugin.getPluginPropsEntry();
    // The bytes must be unchanged, including "#mine", which shows that saving with no changes does
    // not rewrite the file.
    entry.saveProperties();
    assertEquals("#mine\nlineWrap=true\n", read(FILE));

    FILE.delete();
    // The folder can be deleted only because its one file was removed first.
    DIR.delete();
    ((JCheckBox) checkBoxes(entry)[0]).setSelected(false);
    // Unticking the box and saving into a missing folder must not create the folder.
    entry.saveProperties();
    assertFalse(DIR.exists());

    DIR.mkdirs();
    // No box changed since the failed save, so the stored false shows the unsaved change was kept
    // and retried.
    entry.saveProperties();
    Properties saved = new Properties();
    // Parsing with Properties, rather than comparing text, allows for comments and ordering added
    // by the writer.
    saved.load(new java.io.StringReader(read(FILE)));
    assertEquals("false", saved.getProperty("lineWrap"));
  }
}
