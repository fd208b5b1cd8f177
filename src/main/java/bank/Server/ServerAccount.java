/*
 * Keeps one account in memory: a fixed owner and number, a balance starting at zero, and an active
 * flag that only ever goes from true to false. Deposit and withdraw share one guard that checks
 * for an inactive account before a negative amount.
 */
package bank.Server;

import bank.Account;
import bank.InactiveException;
import bank.OverdrawException;

import java.io.IOException;

public class ServerAccount implements Account {
  private final String owner;
  private final String number;
  private double balance = 0;
  private boolean active = true;

  public ServerAccount(String owner, String number) {
    this.owner = owner;
    this.number = number;
  }

  @Override
  public String getNumber() throws IOException {
    return this.number;
  }

  @Override
  public String getOwner() throws IOException {
    return this.owner;
  }

  @Override
  public boolean isActive() throws IOException {
    return this.active;
  }

  @Override
  public boolean setInactive() throws IOException {
    // Returns the previous flag, so the first call reports true and any later call false.
    boolean wasActive = this.active;
    this.active = false;
    return wasActive;
  }

  @Override
  public void deposit(double amount) throws IOException, IllegalArgumentException, InactiveException {
    this.checkActiveAndAmount(amount);
    this.balance += amount;
  }

  @Override
  public void withdraw(double amount) throws IOException, IllegalArgumentException, OverdrawException, InactiveException {
    this.checkActiveAndAmount(amount);
    // This runs only after the guard, so an inactive account reports InactiveException even when
    // it would overdraw; withdrawing exactly the balance is allowed and leaves 0.
    if (amount > this.balance) {
      throw new OverdrawException();
    }
    this.balance -= amount;
  }

  @Override
  public double getBalance() throws IOException {
    return this.balance;
  }

  private void checkActiveAndAmount(double amount) throws InactiveException {
    if (!this.active) {
      throw new InactiveException();
    }
    if (amount < 0) {
      throw new IllegalArgumentException();
    }
  }
}
