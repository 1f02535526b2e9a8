/*
 * One class implements four callback interfaces, and its extractor choice depends on kind. A set
 * of static helpers either casts a value or builds an exception message and throws. createRules()
 * returns a fresh extractor array chosen by kind, while isSupportedFrame() and onConfigure() do
 * not read kind.
 */
package app.core;

import android.app.RemoteAction;
import android.media.metrics.LogSessionId;
import android.view.textclassifier.TextClassifier;

import com.revenuecat.purchases.PurchasesOrchestrator;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.extractor.Extractor;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class RuleProvider implements ConfigListener, FrameFilter, ReaderFactory, PurchaseUpdateListener {
    /**
     * Selects the extractor set in createRules(): 3, 12 and 17 have their own sets, and every
     * other value yields a WAV extractor.
     */
    public final int kind;

    public RuleProvider(int i) {
        this.kind = i;
    }

    /**
     * Unchecked cast; a value of the wrong type throws ClassCastException at the call.
     */
    public static RemoteAction asRemoteAction(Object obj) {
        return (RemoteAction) obj;
    }

    /**
     * LogSessionId exists only from API level 31, so callers must run on that level or later.
     */
    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static TextClassifier asTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    /**
     * Every throw helper below is declared void but never returns normally.
     */
    public static void throwClassCastError() {
        throw new ClassCastException();
    }

    /**
     * Message example: throwNullSubfield(2, x) reads "Source subfield 2 is present but null: "
     * followed by the string form of x.
     */
    public static void throwNullSubfield(int i, Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    /**
     * Appends the index to the prefix: throwWithIndex(3, "bad index ") gives "bad index 3".
     */
    public static void throwWithIndex(int i, String str) {
        throw new IllegalStateException(str.concat(String.valueOf(i)).toString());
    }

    /**
     * obj must be non-null; a null obj fails in toString() with NullPointerException instead.
     */
    public static void throwWithMessage(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    /**
     * The message is str, then obj, then obj2, each through String.valueOf, so a null prints as
     * "null".
     */
    public static void throwIllegalArgumentPair(Object obj, Object obj2, String str) {
        throw new IllegalArgumentException(str.concat(String.valueOf(obj)).concat(String.valueOf(obj2)).toString());
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        throw new IllegalStateException(str.concat(String.valueOf(obj)).toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwIllegalStateThree(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str.concat(String.valueOf(obj)).concat(String.valueOf(obj2)).concat(String.valueOf(obj3)).toString());
    }

    public static void throwIllegalStateFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(str.concat(String.valueOf(obj)).concat(String.valueOf(obj2)).concat(String.valueOf(obj3)).concat(String.valueOf(obj4)).toString());
    }

    /** A failure that the caller survives (TypefaceResolver's failed font load): written to the log, not thrown. */
    public static void logError(String message, Throwable th) {
        android.util.Log.e("RuleProvider", message, th);
    }

    public static void throwIllegalStateCause(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    /**
     * Appends both values to the caller's builder, so that builder is left changed when the
     * exception propagates.
     */
    public static void throwIllegalArgumentBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void throwIllegalArgumentValue(Object obj, String str) {
        throw new IllegalArgumentException(str.concat(String.valueOf(obj)).toString());
    }

    public static void throwIllegalArgumentThree(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(str.concat(String.valueOf(obj)).concat(String.valueOf(obj2)).concat(String.valueOf(obj3)).toString());
    }

    /**
     * Ends the message with a period: (5, "bad size ") gives "bad size 5.".
     */
    public static void throwIllegalArgumentDot(Object obj, String str) {
        throw new IllegalArgumentException(str.concat(String.valueOf(obj)).concat("."));
    }

    // accepts the frame ids "COMM" and "MLLT"
    @Override // app.core.FrameFilter
    public boolean isSupportedFrame(int version, int id0, int id1, int id2, int id3) {
        // Outside version 2 all four id bytes must match; with version 2 the fourth byte is not
        // checked, so only the first three are compared.
        if (id0 != 67 || id1 != 79 || id2 != 77 || (id3 != 77 && version != 2)) {
            return id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2);
        }
        return true;
    }

    /**
     * Does nothing with the configuration, whatever the kind.
     */
    @Override // app.core.ConfigListener
    public void onConfigure(OpenConfig configuration) {
    }

    @Override // app.core.ReaderFactory
    public Extractor[] createRules() {
        switch (this.kind) {
            case 3:
                // Kind 3: one MP4 extractor with subtitle parsing turned off through
                // SubtitleParser.Factory.UNSUPPORTED, and flags 16.
                return new Extractor[]{new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16)};
            case 12:
                return new Extractor[]{new Mp3Extractor()};
            case 17:
                // Kind 17: a TS extractor with a zero-offset timestamp adjuster and the default
                // subtitle and payload factories.
                TsExtractor reader = new TsExtractor(1, 0, new DefaultSubtitleParserFactory(), new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0), TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES);
                ControlCategoriesBuilder controlCategoriesBuilder = new ControlCategoriesBuilder(2);
                // The TS reader is added before the readers from ReaderDefaults, so it is first in
                // the returned array.
                controlCategoriesBuilder.add(reader);
                controlCategoriesBuilder.addAll(ReaderDefaults.INSTANCE.readers());
                ArrayList arrayList = controlCategoriesBuilder.categories;
                return (Extractor[]) arrayList.toArray(new Extractor[arrayList.size()]);
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }

    @Override // app.core.PurchaseUpdateListener
    public void onPurchasesUpdated(ErrorInfo errorInfo, List list) {
        ((PurchasesOrchestrator.Companion) null).a(errorInfo, list);
    }
}
