package resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The program's settings, from app.properties: na.dm, the credit service's base URL; na.ddm, the
 * web pages' base URL (both ending in /); na.ht and na.ct, the salts of token_a and of the page's
 * ta.
 */
public final class AppConfig
{
  private static final Properties settings = load("/app.properties");
  
  /**
   * Reads a properties file from the class path.
   */
  public static Properties load(String path)
  {
    Properties p = new Properties();
    try (InputStream in = AppConfig.class.getResourceAsStream(path)) {
      p.load(in);
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return p;
  }
  
  public static String get(String key)
  {
    return settings.getProperty(key);
  }
}
