// Stands in for a shrunk bag of Compose node helpers: its node-update members hand on to the real node
// Updater through MathUtils; the focus-group and focus-restorer modifiers; and Kotlin's float coerceIn; the edit-channel dialog's label and button slots.
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposeUtils {
    public static final kotlin.jvm.functions.Function2 closeIcon = SourceOption.closeIcon, nameLabel = SourceOption.nameLabel,
            urlLabel = SourceOption.urlLabel, searchLabel = SourceOption.searchLabel;
    public static final kotlin.jvm.functions.Function3 resetText = SourceOption.resetText, cancelText = SourceOption.cancelText,
            saveText = SourceOption.saveText;
    private ComposeUtils() {
    }

    /** Kotlin's coerceIn(min, max) on a float. */
    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** ui's focusRestorer modifier with the default fallback. */
    public static androidx.compose.ui.Modifier focusRestorer(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.focus.FocusRestorerKt.focusRestorer(modifier, androidx.compose.ui.focus.FocusRequester.Companion.getDefault());
    }

    /** foundation's focusGroup modifier. */
    public static androidx.compose.ui.Modifier focusGroup(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.FocusableKt.focusGroup(modifier);
    }

    public static void updateNode(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }

    public static void set(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }

    public static void setNodeProperty(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }

    public static void applyNodeUpdate(Composer composer, Object block) {
        MathUtils.reconcile(composer, block);
    }

    public static void applyCompositeKeyHash(Composer composer, Object block) {
        MathUtils.reconcile(composer, block);
    }

    public static void init(Composer composer, Object block) {
        MathUtils.reconcile(composer, block);
    }

    /** SettingsLambda kind 8's restart (a composable in no file; no file builds that kind): refuses to run. */
    public static void SettingsToggleCard(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second,
            kotlin.jvm.functions.Function1 onChange, SettingsRepository repository, androidx.compose.runtime.Composer composer,
            int changed) {
        throw Sync2Dead.refusal("ComposeUtils.SettingsToggleCard");
    }

    /** The image composable RenderLambda restarts (coil's AsyncImage over its state, a copy): no file holds it or builds RenderLambda. */
    public static void ShowCastControls(KeyedCacheEntry entry, String title, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transform,
            kotlin.jvm.functions.Function1 onState, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale scale, Composer composer,
            int changed, int defaults) {
        throw new UnsupportedOperationException("ComposeUtils.ShowCastControls has no body in this build");
    }

    public static void YoutubePlayerView(String title, String text, kotlin.jvm.functions.Function0 action, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
