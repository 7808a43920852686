package obvatia.exceptions;

/**
 * Checked exception that only carries the message given to its constructor.
 */
public class InvalidSysUserException extends Exception {
	public InvalidSysUserException(String message) {
		super(message);
	}
}
