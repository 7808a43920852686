/*
 * JOptionPane subclass that adds no behavior of its own.
 */
package obvatia.ts;

import javax.swing.JOptionPane;

public class OptionPaneTS extends JOptionPane {
}
