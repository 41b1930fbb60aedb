package style;

import java.awt.Font;

/**
 * The fonts of the account popup.
 */
public final class Fonts
{
  public static final Font regular = new Font(Font.DIALOG, Font.PLAIN, 12);
  public static final Font large = new Font(Font.DIALOG, Font.BOLD, 20);
  public static final Font title = new Font(Font.DIALOG, Font.BOLD, 14);
}
