package gui;

import java.awt.Color;

/**
 * The colours of the account popup.
 */
public final class Colors
{
  public static final Color accent = new Color(0x1E88E5);
  public static final Color onAccent = Color.WHITE;
  public static final Color muted = new Color(0x8A8A8A);
  public static final Color headerBackground = new Color(0xE3EEF9);
  public static final Color barcodeTop = new Color(0x90CAF9);
  public static final Color barcodeBottom = new Color(0x1E88E5);
}
