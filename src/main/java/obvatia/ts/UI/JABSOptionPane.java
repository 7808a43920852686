/*
 * Option pane subclass with no members beyond JOptionPane's own.
 */
package obvatia.ts.UI;

import javax.swing.JOptionPane;

public class JABSOptionPane extends JOptionPane {
}
