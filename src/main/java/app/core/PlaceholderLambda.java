/*
 * Composes MediaCardsKt.Placeholder again when its restart scope runs it, passing only the stored
 * dirty flags. Neither the kind field nor the incoming changed argument is read.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of MediaCardsKt.Placeholder (kind 12). */
public final class PlaceholderLambda implements Function2<Composer, Integer, Unit> {
    private final int dirty;
    private final int kind;
    public PlaceholderLambda(int dirty, int kind) {
        this.dirty = dirty;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 0 is ORed in before updateChangedFlags, the usual way a restart lambda makes the
        // function run again.
        MediaCardsKt.Placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
        return Unit.INSTANCE;
    }
}
