/*
 * JToggleButton subclass used for entry-field labels, adding no behavior of its own.
 */
package obvatia.ts;

import javax.swing.JToggleButton;

public class ToggleButtonTS extends JToggleButton {
}
