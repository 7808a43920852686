/*
 * Keypad version of batch selection: entered text becomes the action command of an event from this
 * panel, so the inherited handler parses it as the batch id and shows screen 7 or 4.
 */
package obvatia.ts.pwb;

import obvatia.ts.KeypadListener;
import obvatia.ts.KeypadNumeric;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

public class ScreenOutscanSelectBatch extends ScreenSelectBatch implements KeypadListener {
	public ScreenOutscanSelectBatch() {
		KeypadNumeric keypad = new KeypadNumeric(3);
		keypad.addKeypadListener(this);
		add(keypad, BorderLayout.CENTER);
	}

	public void keypadTextEntered(String keypadText) {
		actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, keypadText));
	}
}
