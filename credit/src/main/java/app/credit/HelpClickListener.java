package app.credit;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

import resources.Messages;

/**
 * Help: tells how credit is earned and spent.
 */
final class HelpClickListener extends MouseAdapter
{
  private final CreditPanel panel;
  
  HelpClickListener(CreditPanel panel)
  {
    this.panel = panel;
  }
  
  @Override
  public void mouseClicked(MouseEvent e)
  {
    JOptionPane.showMessageDialog(this.panel, Messages.helpText, Messages.help, JOptionPane.INFORMATION_MESSAGE);
  }
}
