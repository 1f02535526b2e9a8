/*
 * Holds one ItemSection call's label, items, map and click callback so Compose can replay that
 * call when its scope restarts; invoke passes them back exactly as they were stored.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of MediaCardsKt.ItemSection (kind 1: the hidden empty section, 0: the shown one): runs it again with the same arguments. */
public final class ItemSectionLambda implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final java.util.List items;
    private final java.util.Map map;
    private final Function1 onItemClick;
    private final int dirty;
    private final int kind;
    public ItemSectionLambda(String label, java.util.List items, java.util.Map map, Function1 onItemClick, int dirty, int kind) {
        this.label = label;
        this.items = items;
        this.map = map;
        this.onItemClick = onItemClick;
        this.dirty = dirty;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The stored dirty flags go back with their low force bit set, so the replayed section
        // runs its body; the composer given to invoke is the one it composes into.
        MediaCardsKt.ItemSection(label, items, map, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
        return Unit.INSTANCE;
    }
}
