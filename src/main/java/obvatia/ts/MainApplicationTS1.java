/*
 * Main window variant with a three-column numeric keypad docked on its east side.
 */
package obvatia.ts;

import java.awt.BorderLayout;

public class MainApplicationTS1 extends MainApplicationTS {
	protected KeypadNumeric keypad = new KeypadNumeric(3);

	public MainApplicationTS1() {
		getContentPane().add(keypad, BorderLayout.EAST);
	}
}
