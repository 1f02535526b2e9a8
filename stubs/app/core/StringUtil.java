// Stands in for R8's outlined helpers that the shrunk code calls under this name: media3's WAV header reader's
// warning, a string template, the locale's language (a hint to the release-title parser), and lifecycle's createSavedStateHandle on a view model's CreationExtras; dispatch refuses (FlagDispatchAction's target, in no file).
package app.core;

import android.util.Log;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class StringUtil {
    private StringUtil() {
    }

    /** Logs message + value as a warning (WavHeaderReader's "Ignoring unknown WAV chunk: " + id). */
    public static void warn(int value, String message) {
        Log.w("WavHeaderReader", message + value);
    }

    /** prefix + first + separator + second. */
    public static String join(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    /** The default locale's language ("en"). */
    public static String getLocaleTag() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /** The locale the sorted lists compare names in (the default locale's language). */
    public static String sortLocale() {
        return getLocaleTag();
    }

    /** The SavedStateHandle that the extras' owner keeps for this view model. */
    public static SavedStateHandle createHandle(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }

    /** Reached only from FlagDispatchAction, which no file builds. */
    public static void dispatch(kotlin.jvm.functions.Function0 action, MutableValue from, MutableValue to, boolean replay) {
        throw new UnsupportedOperationException();
    }

    /** The subtitle style panel's done button (ComposeScreenLambda case 1): SubtitleStyleParts.floatingButton. */
    public static void floatingButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            long containerColor, long contentColor, Object elevation, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SubtitleStyleParts.floatingButton(onClick, modifier, shape, containerColor, contentColor, elevation, (kotlin.jvm.functions.Function2) content, composer, changed, defaults);
    }

    /** ComposeScreenLambda case 4 (built by no file): SubtitlestyleDeadKinds.itemSection. */
    public static void itemSection(String title, SectionData section, kotlin.jvm.functions.Function1 select, kotlin.jvm.functions.Function0 first,
            kotlin.jvm.functions.Function0 second, boolean flag, androidx.compose.runtime.Composer composer, int changed) {
        SubtitlestyleDeadKinds.itemSection(title, section, select, first, second, flag, composer, changed);
    }
}
