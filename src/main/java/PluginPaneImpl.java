/*
 * Builds a read-only pane that shows the active document's text, with a toolbar button that
 * toggles line wrap. The constructor puts the toolbar at the top, adds the scroll pane, and fills
 * the text area once from the document's reader. The button's selected flag and the text area's
 * wrap setting both start true, and the nested action flips them together through its owner.
 */
import com.schemaviewer2.Shell;
import com.schemaviewer2.ui.AbstractPluginPane;
import com.schemaviewer2.util.SVUtil;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.Reader;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public class PluginPaneImpl extends AbstractPluginPane {
  JTextArea textArea;
  JButton buttonLineWrap;

  public PluginPaneImpl() {
    JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    this.add(topPanel, BorderLayout.NORTH);
    
    JToolBar toolBar = new JToolBar();
    toolBar.setFloatable(false);
    toolBar.addSeparator();
    // The icon comes from the plugin's own jar, for example "plugins/txt.jar" where the file
    // separator is "/".
    buttonLineWrap = toolBar.add(new LineWrapAction(
        this, "Set Line Wrap",
        SVUtil.createImageIcon("plugins" + System.getProperty("file.separator") + PluginConstants.JAR_FILE_NAME, "images/linewrap.gif")));
    buttonLineWrap.setToolTipText("Toggle Line Wrap");
    // This must match the setLineWrap(true) below, because the action reads the current wrap state
    // from this flag.
    buttonLineWrap.setSelected(true);
    topPanel.add(toolBar);

    textArea = new JTextArea();
    textArea.setEditable(false);
    textArea.setLineWrap(true);
    textArea.setFont(Font.decode("Times New Roman-14"));

    JScrollPane scrollPane = new JScrollPane(textArea);
    
    // Set the contents of the textArea
    try {
      Reader reader = Shell.getActiveDocument().getReader();
      // JTextArea.read replaces the area's content with the reader's text, and the null
      // description is just stored with the document.
      textArea.read(reader, null);
    }
    catch (IOException ioex) {
      // The pane is still added after a failure, with an empty text area.
      Shell.log(3, "Could not create reader from 'working' file");
    }
    this.add(scrollPane);
  }
  
  private static class LineWrapAction extends AbstractAction {
    private final PluginPaneImpl owner;

    public LineWrapAction(PluginPaneImpl owner, String text,
        ImageIcon icon) {
      super(text, icon);
      this.owner = owner;
    }

    public void actionPerformed(ActionEvent ev) {
      // The button's flag, not the text area, decides which way the toggle goes.
      if (owner.buttonLineWrap.isSelected()) {
        // Line wrap is currently set to "true"; disable it
        owner.buttonLineWrap.setSelected(false);
        owner.textArea.setLineWrap(false);
      } else {
        // Line wrap is currently set to "false"; enable it
        owner.buttonLineWrap.setSelected(true);
        owner.textArea.setLineWrap(true);
      }
    }
  }
}
