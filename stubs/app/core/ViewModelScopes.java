// Stands in for a shrunk static bag; here its logging call as media3's extractors make it (Log.w).
package app.core;

import androidx.media3.common.util.Log;

public final class ViewModelScopes {
    private ViewModelScopes() {}

    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: the function must take that many arguments. */
    public static Object checkArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The disclaimer button's label: "Confirm". */
    public static final kotlin.jvm.functions.Function3 confirmContent = ComposeDrawer.label(-1208617645, tv.iptvtitan.app.R.string.confirm);

    /** A view model's coroutine scope (androidx.lifecycle's viewModelScope), as the player screens' effects read it. */
    public static kotlinx.coroutines.CoroutineScope getScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static void logWarning(String message) {
        Log.w("Media", message);
    }

    /** media3's WavHeaderReader warning (Log.w under its tag), as MediaHelpers.isWavHeader makes it. */
    public static void warn(String message) {
        Log.w("WavHeaderReader", message);
    }

    /** LabeledTextRestart's second kind: the name over its tag (DetailTextKt, in the project's code). */
    public static void DetailText(String name, String tag, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        DetailTextKt.detailText(name, tag, modifier, composer, changed);
    }

    /** The player settings lists' scroll hints (AnimatedVisibility content) and the subtitle result's download button content. */
    public static final ClientConfig scrollUpIndicator = SettingsPanelParts.scrollUp, listScrollUpIndicator = scrollUpIndicator;
    public static final ClientConfig scrollDownIndicator = SettingsPanelParts.scrollDown, listScrollDownIndicator = scrollDownIndicator;
    public static final kotlin.jvm.functions.Function2 downloadButtonContent = SettingsPanelParts.downloadButton;

    /**
     * InsertHiddenChannelsLambda kind 19's pairing of the measured placeholders with their position actions
     * (BasicText's measured placeholder positions); that kind has no creator and the pairing is in no file.
     */
    public static java.util.ArrayList findItems(java.util.List items, kotlin.jvm.functions.Function0 positions) {
        throw new UnsupportedOperationException("ViewModelScopes.findItems (InsertHiddenChannelsLambda kind 19) has no body in this build");
    }

    /**
     * FontListFontFamilyTypefaceAdapter's blocking typeface step (the platform adapter's resolve of a loaded font for
     * the requested weight and style), as InsertHiddenChannelsLambda kind 9 inlines it; that kind has no creator.
     */
    public static Object resolveFontBlocking(Object host, Object loaded, FontVariant font, FontWeight weight, int style) {
        throw new UnsupportedOperationException("ViewModelScopes.resolveFontBlocking (InsertHiddenChannelsLambda kind 9) has no body in this build");
    }

    /** staticCompositionLocalOf(factory) (SectionRendererKt's expressive-theme local). */
    public static hi2 registerFactory(kotlin.jvm.functions.Function0 factory) {
        return new hi2(1, factory);
    }
}
