/*
 * Restarts the paged catalogue section. Compose keeps this block and calls it again, with its own
 * composer, when the section has to recompose. Every argument it captured at construction is
 * passed back to MediaCardsKt.LoadableSection unchanged. The caller's changed flags are restored
 * from dirty.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of MediaCardsKt.LoadableSection (kind 0: the hidden empty section, 1: the shown one): runs it again with the same arguments. */
public final class LoadableSectionLambda implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final hj4 state;
    private final java.util.Map map;
    private final Function1 onItemClick;
    private final Function1 onCount;
    private final int dirty;
    private final int kind;
    public LoadableSectionLambda(String label, hj4 state, java.util.Map map, Function1 onItemClick, Function1 onCount, int dirty, int kind) {
        this.label = label;
        this.state = state;
        this.map = map;
        this.onItemClick = onItemClick;
        this.onCount = onCount;
        this.dirty = dirty;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The same call is made for either kind. OR-ing 1 into the saved flags sets Compose's
        // force bit, so the restarted call recomposes instead of skipping as unchanged.
        // updateChangedFlags adapts the stored flags for a restart. The changed argument of invoke
        // is not used.
        MediaCardsKt.LoadableSection(label, state, map, onItemClick, onCount, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
        return Unit.INSTANCE;
    }
}
