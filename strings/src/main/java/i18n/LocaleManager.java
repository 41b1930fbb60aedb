package i18n;

import java.util.Locale;

/**
 * Gives the locale chosen for each group of messages: the language tag in the system property
 * locale.&lt;key&gt; when it is set, else the default locale.
 */
public final class LocaleManager {
    private static final LocaleManager INSTANCE = new LocaleManager();

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    public Locale getLocale(String key) {
        String tag = System.getProperty("locale." + key);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }
}
