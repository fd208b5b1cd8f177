/*
 * Tests the ServerBank through the Bank and Account interfaces: account numbering, listing,
 * lookup, closing, balance changes and transfers. JUnit creates a new instance for each test, so
 * every test starts with an empty bank and a fresh counter.
 */
package bank.Server;

import static org.junit.Assert.*;

import bank.Account;
import bank.Bank;
import bank.InactiveException;
import bank.OverdrawException;

import java.util.Set;
import org.junit.Test;

public class ServerBankTest {
  private final Bank bank = new ServerBank();

  /**
   * Creates and fetches an account, then deposits the opening balance; open with 0 relies on a
   * zero deposit passing, since only negative amounts are rejected.
   */
  private Account open(String owner, double balance) throws Exception {
    Account account = this.bank.getAccount(this.bank.createAccount(owner));
    account.deposit(balance);
    return account;
  }

  @Test
  public void openNumbersAccountsByInitialsAndCounter() throws Exception {
    // Numbers take the uppercase initials of the owner's words plus a counter shared across
    // owners, so a repeated owner gets 03. Extra spaces don't change the initials, and a one-word
    // owner gives its first two letters.
    assertEquals("AL-0000-01", this.bank.createAccount("ann lee"));
    assertEquals("BO-0000-02", this.bank.createAccount("bob"));
    assertEquals("AL-0000-03", this.bank.createAccount(" ann  lee"));
    Account account = this.bank.getAccount("AL-0000-01");
    assertEquals("ann lee", account.getOwner());
    assertEquals(0, account.getBalance(), 0);
    assertTrue(account.isActive());
  }

  @Test
  public void listGivesOnlyActiveNumbers() throws Exception {
    String ann = this.bank.createAccount("ann lee");
    String bob = this.bank.createAccount("bob");
    assertEquals(Set.of(ann, bob), this.bank.getAccountNumbers());
    this.bank.closeAccount(bob);
    assertEquals(Set.of(ann), this.bank.getAccountNumbers());
  }

  @Test
  public void lookUpFindsAccountByNumber() throws Exception {
    String ann = this.bank.createAccount("ann lee");
    assertEquals(ann, this.bank.getAccount(ann).getNumber());
    // An unknown number gives null, not an exception.
    assertNull(this.bank.getAccount("XX-0000-99"));
  }

  @Test
  public void closeSucceedsOnce() throws Exception {
    String ann = this.bank.createAccount("ann lee");
    assertTrue(this.bank.closeAccount(ann));
    // Closing an already closed number or an unknown one returns false.
    assertFalse(this.bank.closeAccount(ann));
    assertFalse(this.bank.closeAccount("XX-0000-99"));
  }

  @Test
  public void depositAndWithdrawMoveTheBalance() throws Exception {
    Account account = open("ann lee", 100);
    account.withdraw(40);
    assertEquals(60, account.getBalance(), 0);
    assertThrows(IllegalArgumentException.class, () -> account.deposit(-1));
    assertThrows(IllegalArgumentException.class, () -> account.withdraw(-1));
    assertThrows(OverdrawException.class, () -> account.withdraw(61));
    assertEquals(60, account.getBalance(), 0);
    account.setInactive();
    assertThrows(InactiveException.class, () -> account.deposit(1));
    assertThrows(InactiveException.class, () -> account.withdraw(1));
  }

  @Test
  public void transferMovesAmountBetweenActiveAccounts() throws Exception {
    Account ann = open("ann lee", 100);
    Account bob = open("bob", 0);
    this.bank.transfer(ann, bob, 30);
    assertEquals(70, ann.getBalance(), 0);
    assertEquals(30, bob.getBalance(), 0);
    // A refused transfer leaves both balances as they were.
    assertThrows(OverdrawException.class, () -> this.bank.transfer(bob, ann, 31));
    assertEquals(70, ann.getBalance(), 0);
    assertEquals(30, bob.getBalance(), 0);
    assertThrows(IllegalArgumentException.class, () -> this.bank.transfer(ann, null, 1));
    this.bank.closeAccount(bob.getNumber());
    // Closing through the bank makes this same Account object inactive, so the transfer is refused
    // and ann keeps 70.
    assertThrows(InactiveException.class, () -> this.bank.transfer(ann, bob, 1));
    assertEquals(70, ann.getBalance(), 0);
  }
}
