/*
 * Checked exception declared by Account.withdraw; its constructors pass any message and cause to
 * Exception unchanged.
 */
package bank;

public class OverdrawException extends Exception {

	public OverdrawException() { }

	public OverdrawException(String message) {
		super(message);
	}

	public OverdrawException(String message, Throwable cause) {
		super(message, cause);
	}

	public OverdrawException(Throwable cause) {
		super(cause);
	}

}
