/*
 * Checked exception whose only content is the message string.
 */
package obvatia.exceptions;

public class LicenseException extends Exception {
	public LicenseException(String message) {
		super(message);
	}
}
