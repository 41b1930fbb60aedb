package app.credit;

import javax.swing.JPopupMenu;

/**
 * The account popup: holds the CreditPanel, and loads the account's credit, attendance and
 * privileges each time it opens.
 */
public final class AccountPopupMenu extends JPopupMenu
{
  private final CreditPanel panel;
  
  public AccountPopupMenu()
  {
    this.panel = new CreditPanel(this);
    add(this.panel);
  }
  
  @Override
  public void setVisible(boolean visible)
  {
    if (visible) {
      // The network calls run on the calling thread before the menu is shown.
      load();
    }
    super.setVisible(visible);
  }
  
  /**
   * Loads credit, attendance info and privileges from the service, then refreshes the panel.
   */
  void load()
  {
    CreditApi.queryCredit();
    CreditApi.queryAttendanceInfo();
    // Privileges load before refresh, which looks up ids 1, 2 and 4 in the registry.
    CreditApi.queryPrivilegeList();
    this.panel.refresh();
  }
}
