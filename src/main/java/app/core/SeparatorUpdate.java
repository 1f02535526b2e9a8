/*
 * Holds Separator's arguments so a recomposition can call it again without its caller.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ChannelPlayerScreen.Separator: the same call again with the caller's arguments and flags. */
public final class SeparatorUpdate implements Function2<Composer, Integer, Unit> {
    private final float opacity;
    private final Modifier modifier;
    private final int changed;
    private final int changed1;

    public SeparatorUpdate(float opacity, Modifier modifier, int changed, int changed1) {
        this.opacity = opacity;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the first flags word is ORed with 1 and passed through updateChangedFlags, forcing
        // the rerun; the second word, changed1, goes back as stored. The Integer argument is
        // ignored.
        ChannelPlayerScreen.Separator(opacity, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
