/*
 * Keeps accounts in memory, keyed by account number, and implements the bank operations on them.
 * createAccount builds a number from the owner's initials and a shared counter. closeAccount only
 * marks an account inactive, so getAccountNumbers must filter closed accounts out. transfer checks
 * that both accounts are active, then withdraws before it deposits.
 */
package bank.Server;

import bank.Account;
import bank.Bank;
import bank.InactiveException;
import bank.OverdrawException;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ServerBank implements Bank {
  private final Map<String, Account> accounts = new HashMap<>();
  /**
   * Shared by all owners and pre-incremented in createAccount, so the first account gets counter
   * 000001.
   */
  private int num = 0;

  @Override
  public Set<String> getAccountNumbers() throws IOException {
    Iterator<Account> iterator = this.accounts.values().iterator();
    Set<String> accountNumbers = new HashSet<>();

    while(iterator.hasNext()) {
      String accountNumber = iterator.next().getNumber();
      // Closed accounts stay in the map, so this check keeps them out of the result.
      if (this.accounts.get(accountNumber).isActive()) {
        accountNumbers.add(accountNumber);
      }
    }

    return accountNumbers;
  }

  @Override
  public String createAccount(String owner) throws IOException {
    // Number format: owner initials, then a running counter as "XX-0000-00"
    String[] parts = owner.trim().split(" +");
    StringBuilder number = new StringBuilder();
    // Two or more words give each first letter, one word gives its first two characters, and a
    // one-character name is used whole; for example, "ann lee" with counter 1 becomes
    // "AL-0000-01".
    if (parts.length > 1) {
      number.append(parts[0].charAt(0));
      number.append(parts[1].charAt(0));
    } else if (owner.length() > 1) {
      number.append(owner.substring(0, 2));
    } else {
      number.append(owner);
    }

    number.append('-');
    String digits = String.format("%06d", ++this.num);
    number.append(digits.substring(0, 4))
          .append("-")
          .append(digits.substring(4, 6));
    Account account = new ServerAccount(owner, number.toString().toUpperCase());
    this.accounts.put(account.getNumber(), account);
    return account.getNumber();
  }

  @Override
  public boolean closeAccount(String number) throws IOException {
    Account account = this.accounts.get(number);
    // An unknown number returns false; otherwise the result is whatever setInactive returns.
    return account != null && account.setInactive();
  }

  @Override
  public Account getAccount(String number) throws IOException {
    return this.accounts.get(number);
  }

  @Override
  public void transfer(Account from, Account to, double amount) throws IOException, InactiveException, OverdrawException {
    if (from != null && to != null) {
      if (!from.isActive() || !to.isActive()) {
        throw new InactiveException();
      }
      // Withdrawing first means an OverdrawException stops the transfer before anything is
      // deposited.
      from.withdraw(amount);
      to.deposit(amount);
    } else {
      throw new IllegalArgumentException();
    }
  }
}
