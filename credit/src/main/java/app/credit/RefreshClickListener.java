package app.credit;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Refresh: loads the account again, as opening the popup does.
 */
final class RefreshClickListener extends MouseAdapter
{
  private final CreditPanel panel;
  
  RefreshClickListener(CreditPanel panel)
  {
    this.panel = panel;
  }
  
  @Override
  public void mouseClicked(MouseEvent e)
  {
    ((AccountPopupMenu)this.panel.getPopupMenu()).load();
  }
}
