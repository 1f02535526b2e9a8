/*
 * Captures a LabelText call's text, modifier, two long values and change flags. When invoked, it
 * composes PlayerUtils5.LabelText again with those values on the composer it receives.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of PlayerUtils5.LabelText with the caller's flags. */
public final class rha implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final long background;
    private final long foreground;
    private final int changed;

    public rha(String text, Modifier modifier, long background, long foreground, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.background = background;
        this.foreground = foreground;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Both longs are handed on as they were stored. The flags come from changed | 1 through
        // kt4.T, not from the flags argument.
        PlayerUtils5.LabelText(text, modifier, background, foreground, composer, kt4.T(changed | 1));
        return Unit.INSTANCE;
    }
}
