/*
 * Exposes the "media" section's localized messages as public static final String fields, each
 * filled once from one resource bundle when the class initializes. Initialization starts on the
 * first read of any field and then performs every lookup in source order. A missing key anywhere
 * therefore fails the whole class, not just the field that names it. Keys here carry no common
 * section prefix; they are grouped by the segment before the first dot, such as a dialog or helper
 * name, or short prefixes like media and hwaccel.
 */
package app.strings;

import i18n.LocaleManager;

import java.util.ResourceBundle;

/**
 * Holds no instance state and is final. Its fields are not constant expressions, so the compiler
 * does not inline them into callers, and each read goes through this class, which ensures
 * initialization has happened first. The JVM runs that initialization once and makes other threads
 * wait for it, so every thread sees the same resolved values.
 */
public final class MediaStrings {
    /**
     * The locale comes from the locale manager's answer for the "media" section, queried once
     * here. Each strings class asks with its own section name, so the two locales are resolved
     * independently. If no candidate bundle exists for that locale or any fallback, getBundle
     * throws MissingResourceException. That surfaces as ExceptionInInitializerError on first use
     * and NoClassDefFoundError on every later use.
     */
    private static ResourceBundle bundle = ResourceBundle.getBundle("cn.guoqiutech.arctime.strings.media", LocaleManager.getInstance().getLocale("media"));

    /**
     * Key text is matched exactly, including case: AudioExtractFFmpegSpectrum.renderTime and a
     * lowercase variant would be different entries. Edits to a properties file must keep the mixed
     * case used here.
     */
    public final static String audioSpectrumRenderTime = bundle.getString("AudioExtractFFmpegSpectrum.renderTime");
    public final static String audioSpectrumRendering = bundle.getString("AudioExtractFFmpegSpectrum.rendering");
    public final static String audioSpectrumStopped = bundle.getString("AudioExtractFFmpegSpectrum.stopped");

    /**
     * The field names shorten the key suffixes (StartExtMainInfo becomes
     * extractMediaInfoStartExt). To find a message in the bundle, search for the key string rather
     * than deriving it from the field name.
     */
    public final static String extractMediaInfoMainMedia = bundle.getString("ExtractMediaInfo.MainMedia");
    public final static String extractMediaInfoNullMainMedia = bundle.getString("ExtractMediaInfo.NullMainMedia");
    public final static String extractMediaInfoStartExt = bundle.getString("ExtractMediaInfo.StartExtMainInfo");

    /**
     * FontStrt is the exact key text and the field name spells it differently, so a text search
     * for the field name will not find the key in the bundle.
     */
    public final static String ffPrepareFontsReady = bundle.getString("FFmpegPrepareFonts.FontReady");
    public final static String ffPrepareFontsStart = bundle.getString("FFmpegPrepareFonts.FontStrt");
    public final static String ffPrepareFontsT = bundle.getString("FFmpegPrepareFonts.FontT");

    /**
     * Seventeen messages from one key group. Declaration order only fixes the order of lookups;
     * reordering fields does not change any value, since no initializer reads another field.
     */
    public final static String multiScreenshotAllDone = bundle.getString("MultiScreenshotHelper.alldone");
    public final static String multiScreenshotBar = bundle.getString("MultiScreenshotHelper.bar");
    public final static String multiScreenshotClose = bundle.getString("MultiScreenshotHelper.close");
    public final static String multiScreenshotErr = bundle.getString("MultiScreenshotHelper.err");
    public final static String multiScreenshotExpAll = bundle.getString("MultiScreenshotHelper.expall");
    public final static String multiScreenshotExpFirst = bundle.getString("MultiScreenshotHelper.expfirst");
    public final static String multiScreenshotList = bundle.getString("MultiScreenshotHelper.list");
    public final static String multiScreenshotMarks = bundle.getString("MultiScreenshotHelper.marks");
    public final static String multiScreenshotPreview = bundle.getString("MultiScreenshotHelper.preview");
    public final static String multiScreenshotProcess = bundle.getString("MultiScreenshotHelper.process");
    public final static String multiScreenshotStart = bundle.getString("MultiScreenshotHelper.start");
    public final static String multiScreenshotSubh = bundle.getString("MultiScreenshotHelper.subh");
    public final static String multiScreenshotTitle = bundle.getString("MultiScreenshotHelper.title");
    public final static String multiScreenshotToLongDone = bundle.getString("MultiScreenshotHelper.tolongdone");
    public final static String multiScreenshotToLongPic = bundle.getString("MultiScreenshotHelper.tolongpic");
    public final static String multiScreenshotTopics = bundle.getString("MultiScreenshotHelper.topics");
    public final static String multiScreenshotTopicsDone = bundle.getString("MultiScreenshotHelper.topicsdone");

    /**
     * Each dialog's strings follow a btn/info/title pattern. Callers pick the field, and the
     * bundle alone decides the text, so translations change without recompiling this class.
     */
    public final static String muxAssMkvBtn = bundle.getString("MuxAssMkvDialog.btn");
    public final static String muxAssMkvInfo = bundle.getString("MuxAssMkvDialog.info");
    public final static String muxAssMkvTitle = bundle.getString("MuxAssMkvDialog.title");

    /**
     * Names in this group camel-case the CC and Mp4 parts of the key. The codecerr key is read
     * like any other and has no behaviour of its own.
     */
    public final static String muxCcMp4Btn = bundle.getString("MuxCCMp4VideoConfig.btn");
    public final static String muxCcMp4Codec = bundle.getString("MuxCCMp4VideoConfig.codec");
    public final static String muxCcMp4CodecErr = bundle.getString("MuxCCMp4VideoConfig.codecerr");
    public final static String muxCcMp4Info = bundle.getString("MuxCCMp4VideoConfig.info");
    public final static String muxCcMp4Name = bundle.getString("MuxCCMp4VideoConfig.name");
    public final static String muxCcMp4Title = bundle.getString("MuxCCMp4VideoConfig.title");

    public final static String soundRecPlay = bundle.getString("SoundClipRecorder.play");
    public final static String soundRecPlayTest = bundle.getString("SoundClipRecorder.playtest");
    public final static String soundRecPress = bundle.getString("SoundClipRecorder.press");
    public final static String soundRecRecording = bundle.getString("SoundClipRecorder.recording");
    public final static String soundRecToFile = bundle.getString("SoundClipRecorder.tofile");

    /**
     * The p1..p10 and q1..q7 keys are read one field each rather than through a loop. The fields
     * are declared in key-string sort order, which puts P10 right after P1, so declaration order
     * is not numeric order.
     */
    public final static String transcode264AbrInfo = bundle.getString("Transcode264SimpleSetting.abrinfo");
    public final static String transcode264AbrMode = bundle.getString("Transcode264SimpleSetting.abrmode");
    public final static String transcode264AvgBitrate = bundle.getString("Transcode264SimpleSetting.avgbitrate");
    public final static String transcode264CrfInfo = bundle.getString("Transcode264SimpleSetting.crfinfo");
    public final static String transcode264CrfMode = bundle.getString("Transcode264SimpleSetting.crfmode");
    public final static String transcode264Hurry = bundle.getString("Transcode264SimpleSetting.hurry");
    public final static String transcode264P1 = bundle.getString("Transcode264SimpleSetting.p1");
    public final static String transcode264P10 = bundle.getString("Transcode264SimpleSetting.p10");
    public final static String transcode264P2 = bundle.getString("Transcode264SimpleSetting.p2");
    public final static String transcode264P3 = bundle.getString("Transcode264SimpleSetting.p3");
    public final static String transcode264P4 = bundle.getString("Transcode264SimpleSetting.p4");
    public final static String transcode264P5 = bundle.getString("Transcode264SimpleSetting.p5");
    public final static String transcode264P6 = bundle.getString("Transcode264SimpleSetting.p6");
    public final static String transcode264P7 = bundle.getString("Transcode264SimpleSetting.p7");
    public final static String transcode264P8 = bundle.getString("Transcode264SimpleSetting.p8");
    public final static String transcode264P9 = bundle.getString("Transcode264SimpleSetting.p9");
    public final static String transcode264Q1 = bundle.getString("Transcode264SimpleSetting.q1");
    public final static String transcode264Q2 = bundle.getString("Transcode264SimpleSetting.q2");
    public final static String transcode264Q3 = bundle.getString("Transcode264SimpleSetting.q3");
    public final static String transcode264Q4 = bundle.getString("Transcode264SimpleSetting.q4");
    public final static String transcode264Q5 = bundle.getString("Transcode264SimpleSetting.q5");
    public final static String transcode264Q6 = bundle.getString("Transcode264SimpleSetting.q6");
    public final static String transcode264Q7 = bundle.getString("Transcode264SimpleSetting.q7");
    public final static String transcode264QuickSetting = bundle.getString("Transcode264SimpleSetting.quicksetting");

    /**
     * Only the CRF info text is taken from the 265 group. It is a separate key from the 264 one,
     * so the two can be translated differently.
     */
    public final static String transcode265CrfInfo = bundle.getString("Transcode265SimpleSetting.crfinfo");

    public final static String transcodeAudioTitle = bundle.getString("TranscodeAudioConfig.title");

    /**
     * The largest group: 37 fields, one per key under TranscodeVideoConfig. All are fetched
     * eagerly with the rest, whether or not any caller reads them.
     */
    public final static String transcodeVideoAbrMode = bundle.getString("TranscodeVideoConfig.abrmode");
    public final static String transcodeVideoAudio = bundle.getString("TranscodeVideoConfig.audio");
    public final static String transcodeVideoAudioCh = bundle.getString("TranscodeVideoConfig.audioch");
    public final static String transcodeVideoAudioMono = bundle.getString("TranscodeVideoConfig.audiomono");
    public final static String transcodeVideoAudioRate = bundle.getString("TranscodeVideoConfig.audiorate");
    public final static String transcodeVideoAudioSet = bundle.getString("TranscodeVideoConfig.audioset");
    /**
     * The key text (audiostero) and the field name are spelled differently. The field can be
     * renamed freely, but the key string must keep matching the bundle entry exactly.
     */
    public final static String transcodeVideoAudioStereo = bundle.getString("TranscodeVideoConfig.audiostero");
    public final static String transcodeVideoBitrate = bundle.getString("TranscodeVideoConfig.bitrate");
    public final static String transcodeVideoCodec = bundle.getString("TranscodeVideoConfig.codec");
    public final static String transcodeVideoColor = bundle.getString("TranscodeVideoConfig.color");
    public final static String transcodeVideoCrf = bundle.getString("TranscodeVideoConfig.crf");
    public final static String transcodeVideoCrfMode = bundle.getString("TranscodeVideoConfig.crfmode");
    public final static String transcodeVideoFps = bundle.getString("TranscodeVideoConfig.fps");
    public final static String transcodeVideoFrame = bundle.getString("TranscodeVideoConfig.frame");
    public final static String transcodeVideoFrameSize = bundle.getString("TranscodeVideoConfig.framesize");
    public final static String transcodeVideoFrameSizeErr = bundle.getString("TranscodeVideoConfig.framesizeerr");
    public final static String transcodeVideoH264Set = bundle.getString("TranscodeVideoConfig.h264set");
    public final static String transcodeVideoKeepOri = bundle.getString("TranscodeVideoConfig.keepori");
    public final static String transcodeVideoLevel = bundle.getString("TranscodeVideoConfig.level");
    public final static String transcodeVideoMediaInfo = bundle.getString("TranscodeVideoConfig.mediainfo");
    public final static String transcodeVideoMuxFlv = bundle.getString("TranscodeVideoConfig.muxflv");
    public final static String transcodeVideoMuxMkv = bundle.getString("TranscodeVideoConfig.muxmkv");
    public final static String transcodeVideoMuxMov = bundle.getString("TranscodeVideoConfig.muxmov");
    public final static String transcodeVideoMuxMp4 = bundle.getString("TranscodeVideoConfig.muxmp4");
    public final static String transcodeVideoMuxSet = bundle.getString("TranscodeVideoConfig.muxset");
    public final static String transcodeVideoMuxTs = bundle.getString("TranscodeVideoConfig.muxts");
    public final static String transcodeVideoNoAudio = bundle.getString("TranscodeVideoConfig.noaudio");
    public final static String transcodeVideoNoMedia = bundle.getString("TranscodeVideoConfig.nomedia");
    public final static String transcodeVideoNoVideo = bundle.getString("TranscodeVideoConfig.novideo");
    public final static String transcodeVideoPassth = bundle.getString("TranscodeVideoConfig.passth");
    public final static String transcodeVideoPreset = bundle.getString("TranscodeVideoConfig.preset");
    public final static String transcodeVideoPresetInfo = bundle.getString("TranscodeVideoConfig.presetinfo");
    public final static String transcodeVideoProfile = bundle.getString("TranscodeVideoConfig.profile");
    public final static String transcodeVideoStartTranscode = bundle.getString("TranscodeVideoConfig.starttranscode");
    public final static String transcodeVideoTitle = bundle.getString("TranscodeVideoConfig.title");
    public final static String transcodeVideoVideo = bundle.getString("TranscodeVideoConfig.video");
    public final static String transcodeVideoVideoSet = bundle.getString("TranscodeVideoConfig.videoset");

    /**
     * Numeric suffixes are part of the key text, not positions. The field names reuse them, so
     * unordered and non-contiguous numbers such as 0, 1, 37, 6 are expected, and no field can be
     * reached by index.
     */
    public final static String sectionToGif0 = bundle.getString("VideoExtractFFmpegSectionToGif.0");
    public final static String sectionToGif1 = bundle.getString("VideoExtractFFmpegSectionToGif.1");
    public final static String sectionToGif37 = bundle.getString("VideoExtractFFmpegSectionToGif.37");
    public final static String sectionToGif6 = bundle.getString("VideoExtractFFmpegSectionToGif.6");

    public final static String framesWithSubs0 = bundle.getString("VideoExtractFramesWithSubsFFmpeg.0");

    /**
     * Declared in string order of the key, which is why 34 to 36 sit between 3 and 5.
     */
    public final static String muxMkv0 = bundle.getString("VideoMuxToMkvFFmpeg.0");
    public final static String muxMkv1 = bundle.getString("VideoMuxToMkvFFmpeg.1");
    public final static String muxMkv2 = bundle.getString("VideoMuxToMkvFFmpeg.2");
    public final static String muxMkv3 = bundle.getString("VideoMuxToMkvFFmpeg.3");
    public final static String muxMkv34 = bundle.getString("VideoMuxToMkvFFmpeg.34");
    public final static String muxMkv35 = bundle.getString("VideoMuxToMkvFFmpeg.35");
    public final static String muxMkv36 = bundle.getString("VideoMuxToMkvFFmpeg.36");
    public final static String muxMkv5 = bundle.getString("VideoMuxToMkvFFmpeg.5");

    /**
     * The same numbering scheme applies: 28 and 29 come before 5 because the keys are ordered as
     * text.
     */
    public final static String addCc0 = bundle.getString("VideoTranscodeFFmpegAddCC.0");
    public final static String addCc28 = bundle.getString("VideoTranscodeFFmpegAddCC.28");
    public final static String addCc29 = bundle.getString("VideoTranscodeFFmpegAddCC.29");
    public final static String addCc5 = bundle.getString("VideoTranscodeFFmpegAddCC.5");

    public final static String assAlpha71 = bundle.getString("VideoTranscodeFFmpegAssAlpha.71");
    public final static String assAlphaInfo = bundle.getString("VideoTranscodeFFmpegAssAlpha.info");

    /**
     * The audiosys keys start with a lowercase segment. Bundle lookup is case-sensitive, so
     * audiosys and AudioSys would be different keys.
     */
    public final static String audioSysLimit = bundle.getString("audiosys.Limit");
    public final static String audioSysSecurityErr = bundle.getString("audiosys.SecurityErr");

    /**
     * hwaccel is itself a key as well as the prefix of hwaccel.config and the others. Flat keys
     * allow this, and each of the five lookups is independent.
     */
    public final static String hwAccel = bundle.getString("hwaccel");
    public final static String hwAccelConfig = bundle.getString("hwaccel.config");
    public final static String hwAccelDecode = bundle.getString("hwaccel.decode");
    public final static String hwAccelEncode = bundle.getString("hwaccel.encode");
    public final static String hwAccelInfo = bundle.getString("hwaccel.info");

    public final static String mediaAudioConvertComplete = bundle.getString("media.AudioConvertComplete");
    public final static String mediaAudioConvertNotComplete = bundle.getString("media.AudioConvertNotComplete");
    public final static String mediaAudioConvertStart = bundle.getString("media.AudioConvertStart");
    public final static String mediaAudioConverting = bundle.getString("media.AudioConverting");
    public final static String mediaAudioExtractComplete = bundle.getString("media.AudioExtractComplete");
    public final static String mediaAudioExtractTime = bundle.getString("media.AudioExtractTime");
    public final static String mediaAudioExtracting = bundle.getString("media.AudioExtracting");

    // Looked up without keeping the results
    static {
        // Runs in textual order between mediaAudioExtracting and mediaAudioChanged. If either key
        // is absent, the lookup throws here and leaves every later field unset, so the class fails
        // initialization as a whole.
        bundle.getString("media.MediaLength");
        bundle.getString("media.NoAudioTrack");
    }

    /**
     * Keys under media. mix capitalisation and spelling (remuxDone, ffnotDone, imporaudiomax next
     * to importext). Each string is kept exactly as the bundle spells it, whatever the field is
     * called.
     */
    public final static String mediaAudioChanged = bundle.getString("media.audiochanged");
    public final static String mediaAudioReset = bundle.getString("media.audioreset");
    public final static String mediaExtra = bundle.getString("media.extra");
    public final static String mediaFfConfirmStop = bundle.getString("media.ffconfirmStop");
    public final static String mediaFfConfirmStopInfo = bundle.getString("media.ffconfirmStopinfo");
    public final static String mediaFfConverting = bundle.getString("media.ffconverting");
    public final static String mediaFfDone = bundle.getString("media.ffdone");
    public final static String mediaFfNotDone = bundle.getString("media.ffnotDone");
    public final static String mediaFfStarted = bundle.getString("media.ffstarted");
    public final static String mediaFfStopping = bundle.getString("media.ffstopping");
    public final static String mediaFfVideoing = bundle.getString("media.ffvideoing");
    public final static String mediaImportAudioMax = bundle.getString("media.imporaudiomax");
    public final static String mediaImportExt = bundle.getString("media.importext");
    public final static String mediaImportInt = bundle.getString("media.importint");
    public final static String mediaMergeAudioDone = bundle.getString("media.mergeaudiodone");
    public final static String mediaNoAudio = bundle.getString("media.noaudio");
    public final static String mediaPreparingFonts = bundle.getString("media.preparingfonts");
    public final static String mediaRemux = bundle.getString("media.remux");
    public final static String mediaRemuxDone = bundle.getString("media.remuxDone");
    public final static String mediaScaleAlert = bundle.getString("media.scalealert");
    public final static String mediaSelectAudio = bundle.getString("media.selectaudio");
    /**
     * This is the last initializer in the class. Once it returns, initialization is complete, and
     * every field holds its message for the rest of the class loader's life.
     */
    public final static String mediaWriteMeta = bundle.getString("media.writemeta");
}
