package app.credit;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Logout: closes the popup and signs the account out.
 */
final class LogoutClickListener extends MouseAdapter
{
  private final CreditPanel panel;
  
  LogoutClickListener(CreditPanel panel)
  {
    this.panel = panel;
  }
  
  @Override
  public void mouseClicked(MouseEvent e)
  {
    this.panel.getPopupMenu().setVisible(false);
    AccountManager.getInstance().setAccount(null);
  }
}
