/*
 * Stores the arguments of one PlayerUtils5.ProvideTintedContent call, so that the same call with
 * the same color, style and content can run again whenever a Composer invokes this function.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of PlayerUtils5.ProvideTintedContent with the caller's flags (kind 0). */
public final class TintedContentRestart implements Function2<Composer, Integer, Unit> {
    private final long color;
    private final TextStyle style;
    private final Function2 content;
    private final int changed;
    private final int kind;

    public TintedContentRestart(long color, TextStyle style, Function2 content, int changed, int kind) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The flags argument is not read; the stored changed value goes through with its lowest
        // bit forced on, so 4 becomes 5.
        PlayerUtils5.ProvideTintedContent(color, style, content, composer, kt4.T(changed | 1));
        return Unit.INSTANCE;
    }
}
