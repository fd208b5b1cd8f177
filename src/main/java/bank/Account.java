/*
 * Defines the contract for one bank account: read its number, owner, activity and balance,
 * deactivate it, and deposit or withdraw money. Every method may throw IOException.
 */
package bank;

import java.io.IOException;

public interface Account {

	String getNumber() throws IOException;  
	
	String getOwner() throws IOException;
	
	boolean isActive() throws IOException;
	
	boolean setInactive() throws IOException;
	
	void deposit(double amount) throws IOException, IllegalArgumentException, InactiveException;
	
	void withdraw(double amount) throws IOException, IllegalArgumentException, OverdrawException, InactiveException;
	
	double getBalance() throws IOException;

}
