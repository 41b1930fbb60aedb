package app.credit;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

import resources.Messages;

/**
 * Redeem: the user picks a privilege not yet held, and credit is spent on it.
 */
final class RedeemClickListener extends MouseAdapter
{
  private final CreditPanel panel;
  
  RedeemClickListener(CreditPanel panel)
  {
    this.panel = panel;
  }
  
  @Override
  public void mouseClicked(MouseEvent e)
  {
    Object[] choices = PrivilegeRegistry.getInstance().getPrivileges().values().stream().filter(p -> !p.isGranted()).toArray();
    Privilege choice = (Privilege)JOptionPane.showInputDialog(this.panel, Messages.redeemPrompt, Messages.redeem,
        JOptionPane.QUESTION_MESSAGE, null, choices, null);
    if (choice == null) {
      return;
    }
    ResultCode code = CreditApi.deductCredit(1, choice.getId());
    if (code == ResultCode.OK) {
      CreditApi.queryCredit();
      CreditApi.queryPrivilegeList();
      this.panel.refresh();
    } else {
      JOptionPane.showMessageDialog(this.panel, code == ResultCode.FAIL ? CreditApi.getLastErrorMessage() : Messages.requestFailed);
    }
  }
}
