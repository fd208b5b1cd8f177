/*
 * Bank operations on accounts addressed by number strings; every call may throw IOException, and
 * transfer also signals bad amounts, overdrafts and inactive accounts.
 */
package bank;

import java.io.IOException;
import java.util.Set;

public interface Bank {

	Set<String> getAccountNumbers() throws IOException;

	String createAccount(String owner) throws IOException;

	boolean closeAccount(String number) throws IOException;

	Account getAccount(String number) throws IOException;

	void transfer(Account from, Account to, double amount)
			throws IOException, IllegalArgumentException, OverdrawException, InactiveException;

}
