/*
 * Checked exception holding just a message; it declares no other state.
 */
package obvatia.exceptions;

public class InvalidVersionException extends Exception {
	public InvalidVersionException(String message) {
		super(message);
	}
}
