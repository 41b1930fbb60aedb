package util;

import java.io.IOException;
import java.net.URI;

/**
 * Opens pages in the user's browser.
 */
public final class Desktop
{
  public static void openUrl(String url)
  {
    try {
      java.awt.Desktop.getDesktop().browse(URI.create(url));
    }
    catch (IOException | UnsupportedOperationException e) {
      System.err.println("Cannot open " + url + ": " + e);
    }
  }
}
