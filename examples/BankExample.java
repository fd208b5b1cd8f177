/*
 * Opens accounts for ann and bob, deposits 100 and transfers 30 to bob. Then it shows that
 * withdrawing 50 from bob's 30 is refused, closes bob and prints the numbers still active.
 */
import bank.Account;
import bank.Bank;
import bank.OverdrawException;
import bank.Server.ServerBank;

public class BankExample {
  public static void main(String[] args) throws Exception {
    Bank bank = new ServerBank();
    Account ann = bank.getAccount(bank.createAccount("ann lee"));
    Account bob = bank.getAccount(bank.createAccount("bob"));
    ann.deposit(100);
    bank.transfer(ann, bob, 30);
    System.out.println(ann.getNumber() + ": " + ann.getBalance());
    System.out.println(bob.getNumber() + ": " + bob.getBalance());
    try {
      bob.withdraw(50);
    } catch (OverdrawException e) {
      System.out.println("overdraw refused");
    }
    System.out.println("closed " + bob.getNumber() + ": " + bank.closeAccount(bob.getNumber()));
    System.out.println("active: " + bank.getAccountNumbers());
  }
}
