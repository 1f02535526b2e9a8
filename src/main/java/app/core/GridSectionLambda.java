package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of MediaCardsKt.GridSection (kind 0: the hidden empty section, 1: the shown one): runs it again with the same arguments and defaults mask. */
public final class GridSectionLambda implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final java.util.List items;
    private final Function0 onSeeAll;
    private final int dirty;
    private final int defaults;
    private final int kind;
    public GridSectionLambda(String title, java.util.List items, Function0 onSeeAll, int dirty, int defaults, int kind) {
        this.title = title;
        this.items = items;
        this.onSeeAll = onSeeAll;
        this.dirty = dirty;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        MediaCardsKt.GridSection(title, items, onSeeAll, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1), defaults);
        return Unit.INSTANCE;
    }
}
