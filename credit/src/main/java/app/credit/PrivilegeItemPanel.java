package app.credit;

import gui.Colors;

import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import style.Fonts;

/**
 * One privilege in the panel's row of items: its name, in the accent colour while the account
 * holds it and muted while it does not, read again each time it paints.
 */
final class PrivilegeItemPanel extends JLabel
{
  private final Privilege privilege;
  
  PrivilegeItemPanel(Privilege privilege)
  {
    super(privilege.getName());
    this.privilege = privilege;
    setFont(Fonts.regular);
    setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 8));
  }
  
  @Override
  protected void paintComponent(Graphics g)
  {
    setForeground(this.privilege.isGranted() ? Colors.accent : Colors.muted);
    super.paintComponent(g);
  }
}
