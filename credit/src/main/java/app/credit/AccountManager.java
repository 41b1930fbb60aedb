package app.credit;

/**
 * Holds the signed-in account; null while no one is signed in.
 */
final class AccountManager
{
  private static final AccountManager INSTANCE = new AccountManager();
  /**
   * Volatile, so an account set on one thread is seen by readers on another.
   */
  private volatile Account account;
  
  static AccountManager getInstance()
  {
    return INSTANCE;
  }
  
  Account getAccount()
  {
    return this.account;
  }
  
  /**
   * Signs the account in, or with null signs the current one out.
   */
  void setAccount(Account account)
  {
    this.account = account;
  }
}
