/*
 * Plain JLabel subclass that adds no behavior of its own.
 */
package obvatia.swing;

import javax.swing.JLabel;

public class JABSFaddingLabel extends JLabel {
}
