/*
 * Checked exception that ServerBank.transfer throws when either account is inactive; its
 * constructors pass any message and cause to Exception.
 */
package bank;

public class InactiveException extends Exception {

	public InactiveException() { }

	public InactiveException(String message) {
		super(message);
	}

	public InactiveException(String message, Throwable cause) {
		super(message, cause);
	}

	public InactiveException(Throwable cause) {
		super(cause);
	}

}
