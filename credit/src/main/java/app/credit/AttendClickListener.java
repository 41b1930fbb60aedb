package app.credit;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

import resources.Messages;

/**
 * Daily sign-in: asks for the captcha code and signs in with it.
 */
final class AttendClickListener extends MouseAdapter
{
  private final CreditPanel panel;
  
  AttendClickListener(CreditPanel panel)
  {
    this.panel = panel;
  }
  
  @Override
  public void mouseClicked(MouseEvent e)
  {
    String captcha = JOptionPane.showInputDialog(this.panel, Messages.captchaPrompt);
    // Cancel returns null and sends nothing; an empty code is still sent.
    if (captcha == null) {
      return;
    }
    ResultCode code = CreditApi.signIn(captcha);
    if (code == ResultCode.OK) {
      // Result codes of both re-queries are ignored; refresh shows whatever the account now holds.
      CreditApi.queryAttendanceInfo();
      CreditApi.queryCredit();
      this.panel.refresh();
    } else {
      // Only FAIL shows the server's message; all other codes show the generic text.
      JOptionPane.showMessageDialog(this.panel, code == ResultCode.FAIL ? CreditApi.getLastErrorMessage() : Messages.requestFailed);
    }
  }
}
