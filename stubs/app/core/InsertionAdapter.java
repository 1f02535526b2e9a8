// Stands in for a shrunk bag of composables as ComposeLambda3 case 8 calls it: render(PlaybackSession), a
// composable whose body is in no first-commit file (no file makes that case). It composes nothing; and
// render(TextFieldValue, ...), the first commit's copy of foundation's CoreTextField that SearchScreenComposable
// restarts: it hands on to BasicTextField.
package app.core;

import androidx.compose.runtime.Composer;

public final class InsertionAdapter {
    /** SettingsScreenLambda's account-form labels and button text (composable singletons in no file): none. */
    public static final kotlin.jvm.functions.Function2 primaryFieldLabel = null, secondaryFieldLabel = null, tertiaryFieldLabel = null, quaternaryFieldLabel = null, fifthFieldLabel = null, sixthFieldLabel = null, seventhFieldLabel = null,
            eighthFieldLabel = null, ninthFieldLabel = null, tenthFieldLabel = null, eleventhFieldLabel = null, twelfthFieldLabel = null, thirteenthFieldLabel = null, fourteenthFieldLabel = null, buttonLabel = null;

    private InsertionAdapter() {
    }

    /** LazyColumn as DownloadsScreenContent calls it (modifier, state, spacing, the list's content; the caller's mask in LazyColumn's order). */
    public static void renderSurface(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, Object padding, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Object alignment, Object fling, boolean reverse, Object unused, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        SettingsComponents.lazyColumn(modifier, state, null, arrangement, null, null, false, null, content, composer, changed, defaults);
    }

    public static void render(PlaybackSession session, Composer composer, int changed) {
    }

    /** A first-commit copy of foundation's CoreTextField (SearchScreenComposable restarts it; no file composes it): BasicTextField. */
    public static void render(androidx.compose.ui.text.input.TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.text.input.VisualTransformation transformation, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.foundation.interaction.MutableInteractionSource source, androidx.compose.ui.graphics.SolidColor brush, boolean softWrap, int maxLines, int minLines, ImeOptions ime, androidx.compose.foundation.text.KeyboardActions actions, boolean enabled, kotlin.jvm.functions.Function3 decorationBox, Composer composer, int changed, int changed1) {
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, style, androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault(), actions, ime.singleLine, maxLines, minLines, transformation, onTextLayout, source, brush, decorationBox, composer, 0, 0, 0);
    }

    /** The no-change result of ActionDispatcher3's default kind (dead: no file makes that kind). */
    public static Object noChange(ContentKey key, ContentValue value) {
        throw new UnsupportedOperationException();
    }

    /** AccountConnectionScreen's removal dialog title (AccountPicker.title). */
    public static final kotlin.jvm.functions.Function2 DIALOG_ICON = (composer, changed) -> {
        AccountPicker.title((androidx.compose.runtime.Composer) composer);
        return kotlin.Unit.INSTANCE;
    };
}
