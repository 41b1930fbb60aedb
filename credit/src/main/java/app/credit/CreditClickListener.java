package app.credit;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on the credit opens the reward page in the browser.
 */
final class CreditClickListener extends MouseAdapter
{
  CreditClickListener(CreditPanel panel)
  {
    // Made with the panel like the other listeners; opening a page needs none of it.
  }
  
  @Override
  public void mouseClicked(MouseEvent e)
  {
    // Throws when no account is signed in, because openRewardPage reads the user id.
    CreditApi.openRewardPage();
  }
}
