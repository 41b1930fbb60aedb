/*
 * Loads one localized resource bundle for the "core" section and copies each message it needs into
 * a public static final String, so callers read plain fields instead of doing lookups. All lookups
 * run once, in source order, during class initialization, which the first read of any field
 * triggers. The bundle field is declared first because every initializer below reads it. A key
 * absent from the bundle stops initialization, and the class then fails on every later use in that
 * class loader.
 */
package app.strings;

import i18n.LocaleManager;

import java.util.ResourceBundle;

/**
 * Declared final and holding only static state. The fields are not compile-time constants because
 * their values come from method calls, so callers read them at run time, and reading any one of
 * them initializes the whole class.
 */
public final class CoreStrings {
    /**
     * Resolved with the locale that the locale manager reports for the "core" section when this
     * class initializes. getBundle falls back through less specific candidates: for fr_CA it tries
     * the base name with _fr_CA, then _fr, then the default locale's candidates, then the bare
     * base name. If none exists it throws MissingResourceException. Every field below is final and
     * set once, so a later locale change is not reflected here.
     */
    private static ResourceBundle bundle = ResourceBundle.getBundle("cn.guoqiutech.arctime.strings.core", LocaleManager.getInstance().getLocale("core"));

    /**
     * getString searches this bundle and then its parent chain, so a key missing from a
     * locale-specific file is taken from a less specific one. It throws MissingResourceException
     * only when no bundle in the chain has the key, and ClassCastException if the value found is
     * not a String.
     */
    public final static String assCoreGroup = bundle.getString("core.ASSCore.group");
    public final static String assCoreMethodInfo = bundle.getString("core.ASSCore.methodinfo");
    public final static String assCoreMethodUsed = bundle.getString("core.ASSCore.methodused");
    public final static String assCorePreview = bundle.getString("core.ASSCore.preview");
    public final static String assCorePreviewInstruction = bundle.getString("core.ASSCore.previewinstruction");
    public final static String assCoreSelectFile = bundle.getString("core.ASSCore.selectfile");
    public final static String assCoreSelectGroup = bundle.getString("core.ASSCore.selectgroup");

    /**
     * Key suffixes keep their case as written (DFcode, NDFcode). Bundle keys are case-sensitive,
     * so each key must match its properties entry character for character.
     */
    public final static String avidDsDfCode = bundle.getString("core.AvidDsCapCore.DFcode");
    public final static String avidDsNdfCode = bundle.getString("core.AvidDsCapCore.NDFcode");
    public final static String avidDsCopyright = bundle.getString("core.AvidDsCapCore.copyright");
    public final static String avidDsSpeedRate = bundle.getString("core.AvidDsCapCore.speedrate");

    public final static String excelContent = bundle.getString("core.ExcelCore.content");
    public final static String excelEndTime = bundle.getString("core.ExcelCore.endtime");
    public final static String excelError = bundle.getString("core.ExcelCore.error");
    public final static String excelNumber = bundle.getString("core.ExcelCore.number");
    public final static String excelStartTime = bundle.getString("core.ExcelCore.starttime");
    public final static String excelTimeline = bundle.getString("core.ExcelCore.timeline");

    public final static String importSrtCombine = bundle.getString("core.ImportSrtConfig.combine");
    public final static String importSrtGroup = bundle.getString("core.ImportSrtConfig.group");
    public final static String importSrtOptimize = bundle.getString("core.ImportSrtConfig.optimize");
    public final static String importSrtOption = bundle.getString("core.ImportSrtConfig.option");
    public final static String importSrtSpace = bundle.getString("core.ImportSrtConfig.space");
    public final static String importSrtSplitter = bundle.getString("core.ImportSrtConfig.splitter");

    public final static String lrcCopyright = bundle.getString("core.LrcCore.copyright");
    public final static String lrcData = bundle.getString("core.LrcCore.data");
    public final static String lrcPreview = bundle.getString("core.LrcCore.preview");
    public final static String lrcPreviewInstruction = bundle.getString("core.LrcCore.previewinstruction");
    public final static String lrcSelect = bundle.getString("core.LrcCore.selectLRC");

    public final static String srtData = bundle.getString("core.SRTCore.data");
    public final static String srtFile = bundle.getString("core.SRTCore.file");
    public final static String srtImported1 = bundle.getString("core.SRTCore.imported1");
    public final static String srtImported2 = bundle.getString("core.SRTCore.imported2");
    public final static String srtPreview = bundle.getString("core.SRTCore.preview");
    public final static String srtPreviewInstruction = bundle.getString("core.SRTCore.previewinstruction");

    public final static String timecodeHardFormat = bundle.getString("core.TimecodeUtils.hardformat");

    public final static String timedTextCopyright = bundle.getString("core.TimedTextCore.copyright");
    public final static String timedTextCopyright2 = bundle.getString("core.TimedTextCore.copyright2");

    /**
     * Keys such as core.Timeline.addlanguage.info are flat strings whose dots form no hierarchy.
     * That key and core.Timeline.addlanguage are separate, independent entries, and both must
     * exist.
     */
    public final static String timelineAddLanguage = bundle.getString("core.Timeline.addlanguage");
    public final static String timelineAddLanguageInfo = bundle.getString("core.Timeline.addlanguage.info");
    public final static String timelineAddLanguageTitle = bundle.getString("core.Timeline.addlanguage.title");
    public final static String timelineAddSubInfo = bundle.getString("core.Timeline.addsub.info");
    public final static String timelineAddSubT1 = bundle.getString("core.Timeline.addsub.t1");
    public final static String timelineAddSubT2 = bundle.getString("core.Timeline.addsub.t2");
    public final static String timelineAddSubT3 = bundle.getString("core.Timeline.addsub.t3");
    public final static String timelineAddSubTitle = bundle.getString("core.Timeline.addsub.title");
    public final static String timelineCantCombine = bundle.getString("core.Timeline.cantcombine");
    public final static String timelineImportBlockConfirm = bundle.getString("core.Timeline.importblockconfirm");
    public final static String timelineImportBlocks = bundle.getString("core.Timeline.importblocks");
    public final static String timelineImportFail = bundle.getString("core.Timeline.importfail");
    public final static String timelineImportStyleConfirm = bundle.getString("core.Timeline.importstyleconfirm");
    public final static String timelineImportStyleTitle = bundle.getString("core.Timeline.importstyletitle");
    public final static String timelineImportText = bundle.getString("core.Timeline.importtext");
    public final static String timelineImportTextConfirm = bundle.getString("core.Timeline.importtextconfirm");
    public final static String timelineImportTextTitle = bundle.getString("core.Timeline.importtexttitle");

    public final static String v4StyleLostFile = bundle.getString("core.V4PlusStyleManager.lostfile");

    /**
     * Keys like core.redo and core.undo sit outside the per-class prefixes used above, but they
     * are looked up the same way and are just as required.
     */
    public final static String redo = bundle.getString("core.redo");

    public final static String statsAverage = bundle.getString("core.stats.average");
    public final static String statsCount = bundle.getString("core.stats.count");
    public final static String statsCountBlock = bundle.getString("core.stats.countblock");
    public final static String statsCountMark = bundle.getString("core.stats.countmark");
    public final static String statsMax = bundle.getString("core.stats.max");
    public final static String statsMin = bundle.getString("core.stats.min");
    public final static String statsText = bundle.getString("core.stats.text");
    public final static String statsTextLength = bundle.getString("core.stats.textlength");
    public final static String statsTime = bundle.getString("core.stats.time");
    public final static String statsTimeLength = bundle.getString("core.stats.timelength");
    public final static String statsTitle = bundle.getString("core.stats.title");
    public final static String statsTotal = bundle.getString("core.stats.total");
    public final static String statsTypes = bundle.getString("core.stats.types");
    public final static String statsView = bundle.getString("core.stats.view");

    public final static String undo = bundle.getString("core.undo");
    public final static String undoAddBlock = bundle.getString("core.undo.addblock");
    public final static String undoAdjBlock = bundle.getString("core.undo.adjblock");
    public final static String undoBindBlock = bundle.getString("core.undo.bindblock");

    // Looked up without keeping the result
    static {
        // Static blocks and field initializers run together in textual order, so this lookup runs
        // after undoBindBlock is set and before undoBlockAnimation. A missing key here stops
        // initialization at this point.
        bundle.getString("core.undo.bindblock.info");
    }

    public final static String undoBlockAnimation = bundle.getString("core.undo.blockanimation");

    // Looked up without keeping the result
    static {
        // The same ordering applies: this runs between undoBlockAnimation and undoBlocksText, and
        // its only observable effect is the exception raised when the key is absent.
        bundle.getString("core.undo.blockgroup");
    }

    /**
     * These keys differ only by suffix (blockstext, blocktext, blocktextbr). Each field maps to
     * exactly one key, so renaming a field never changes which message it holds, but editing the
     * key string does.
     */
    public final static String undoBlocksText = bundle.getString("core.undo.blockstext");
    public final static String undoBlockStyle = bundle.getString("core.undo.blockstyle");
    public final static String undoBlockText = bundle.getString("core.undo.blocktext");
    public final static String undoBlockTextBr = bundle.getString("core.undo.blocktextbr");
    public final static String undoCombineBlock = bundle.getString("core.undo.combineblock");
    public final static String undoDelBlock = bundle.getString("core.undo.delblock");
    public final static String undoExBlockText = bundle.getString("core.undo.exblocktext");
    public final static String undoGroups = bundle.getString("core.undo.groups");
    public final static String undoHideBlock = bundle.getString("core.undo.hideblock");
    public final static String undoImportSub = bundle.getString("core.undo.importsub");
    public final static String undoIoPoints = bundle.getString("core.undo.iopoints");
    public final static String undoMainText = bundle.getString("core.undo.maintext");
    public final static String undoMarks = bundle.getString("core.undo.marks");
    public final static String undoSplitBlock = bundle.getString("core.undo.splitblock");
    public final static String undoStyle = bundle.getString("core.undo.style");
    public final static String undoTracks = bundle.getString("core.undo.tracks");
}
