package util;

import java.util.Properties;

import resources.AppConfig;

/**
 * The settings kept apart from AppConfig's, from secure.properties: na.ur, the salt of token_u and
 * of the page's tr.
 */
public final class SecureConfig
{
  private static final Properties settings = AppConfig.load("/secure.properties");
  
  public static String get(String key)
  {
    return settings.getProperty(key);
  }
}
