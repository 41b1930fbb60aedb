package app.credit;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on the account name opens the user's home page in the browser.
 */
final class AccountClickListener extends MouseAdapter
{
  AccountClickListener(CreditPanel panel)
  {
    // Made with the panel like the other listeners; opening a page needs none of it.
  }
  
  @Override
  public void mouseClicked(MouseEvent e)
  {
    // Throws when no account is signed in, because openHomePage reads the account's user id.
    CreditApi.openHomePage();
  }
}
