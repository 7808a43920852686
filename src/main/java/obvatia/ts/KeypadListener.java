/*
 * Listener that receives the full text typed on a keypad when its OK button is pressed.
 */
package obvatia.ts;

import java.util.EventListener;

public interface KeypadListener extends EventListener {
	void keypadTextEntered(String keypadText);
}
