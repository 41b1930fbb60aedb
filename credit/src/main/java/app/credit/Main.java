package app.credit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Starts the program: signs in the account named on the command line and opens a small window
 * whose button opens the account popup. The sign-in service is not part of this program; the
 * command line stands in for it, with the timestamp taken at start.
 */
public final class Main
{
  public static void main(String[] args)
  {
    if (args.length < 2) {
      System.out.println("usage: Main <user id> <name> [refresh info]");
      return;
    }
    AccountManager.getInstance().setAccount(new Account(args[0], args[1], System.currentTimeMillis() / 1000, args.length > 2 ? args[2] : null));
    SwingUtilities.invokeLater(() -> {
      AccountPopupMenu menu = new AccountPopupMenu();
      JButton button = new JButton(args[1]);
      button.addActionListener(e -> menu.show(button, 0, button.getHeight()));
      JFrame frame = new JFrame(args[1]);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.getContentPane().add(button, "North");
      frame.setSize(380, 340);
      frame.setVisible(true);
    });
  }
}
