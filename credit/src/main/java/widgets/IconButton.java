package widgets;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A clickable label that draws one Font Awesome glyph, such as "\uf08b".
 */
public class IconButton extends JLabel
{
  private static final Font ICONS = loadIcons();
  
  private static Font loadIcons()
  {
    try (InputStream in = IconButton.class.getResourceAsStream("/META-INF/resources/webjars/font-awesome/4.7.0/fonts/fontawesome-webfont.ttf")) {
      return Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(16f);
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    catch (FontFormatException e) {
      throw new IllegalStateException(e);
    }
  }
  
  /**
   * With hand set, the pointer over the button is the hand cursor.
   */
  public IconButton(String glyph, boolean hand)
  {
    super(glyph, SwingConstants.CENTER);
    setFont(ICONS);
    if (hand) {
      setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
  }
}
