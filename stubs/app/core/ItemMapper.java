// Stands in for foundation-layout's WindowInsetsHolder.current() (its ime insets as keyboard) and Modifier.windowInsetsPadding.
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ItemMapper {
    public final WindowInsets keyboard;

    private ItemMapper(WindowInsets keyboard) {
        this.keyboard = keyboard;
    }

    /**
     * Builds a new holder on each call with only the keyboard insets, unlike foundation-layout's
     * WindowInsetsHolder.current(), which keeps one per view.
     */
    public static ItemMapper current(Composer composer) {
        return new ItemMapper(androidx.compose.foundation.layout.WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 6));
    }

    public static Modifier insetsPadding(Modifier modifier, WindowInsets insets) {
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    public static Modifier applyInsets(Modifier modifier) {
        return modifier;
    }

    public WindowInsets g;

    public static ItemMapper i(Composer composer) {
        ItemMapper m = current(composer);
        m.g = androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6);
        return m;
    }

    /** The subtitle style panel's delay row (ComposeScreenLambda case 1): SubtitleStyleParts.offsetControl. */
    public static void offsetControl(long value, kotlin.jvm.functions.Function1 onChange, Modifier modifier, Composer composer, int changed) {
        SubtitleStyleParts.offsetControl(value, onChange, modifier, composer, changed);
    }
}
