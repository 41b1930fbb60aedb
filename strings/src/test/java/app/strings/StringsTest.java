package app.strings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import i18n.LocaleManager;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class StringsTest {
    @Test
    void coreStringsHoldTheCoreBundle() {
        ResourceBundle core = ResourceBundle.getBundle("cn.guoqiutech.arctime.strings.core", Locale.ROOT);
        assertEquals(core.getString("core.undo.tracks"), CoreStrings.undoTracks);
    }

    @Test
    void mediaStringsHoldTheMediaBundle() {
        ResourceBundle media = ResourceBundle.getBundle("cn.guoqiutech.arctime.strings.media", Locale.ROOT);
        assertEquals(media.getString("TranscodeVideoConfig.audiostero"), MediaStrings.transcodeVideoAudioStereo);
    }

    @Test
    void eachKeyHasItsOwnLocale() {
        System.setProperty("locale.core", "fr-CA");
        try {
            assertEquals(Locale.CANADA_FRENCH, LocaleManager.getInstance().getLocale("core"));
            assertEquals(Locale.getDefault(), LocaleManager.getInstance().getLocale("media"));
        } finally {
            System.clearProperty("locale.core");
        }
    }
}
