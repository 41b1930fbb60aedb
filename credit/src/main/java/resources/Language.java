package resources;

import java.util.Locale;

/**
 * The client's language, sent to the service with each call.
 */
public final class Language
{
  public static final String code = Locale.getDefault().toLanguageTag();
}
