/*
 * Redraws MediaCardsKt.TextList with the title and item list it was built with, whenever Compose
 * restarts that call. The changed flags passed on are worked out from dirty, captured at
 * construction, with its low bit set and then run through updateChangedFlags. The changed argument
 * that invoke receives is not read.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of MediaCardsKt.TextList (kind 0: the hidden empty list, 1: the shown one). */
public final class TextListLambda implements Function2<Composer, Integer, Unit> {
    private final int dirty;
    private final int kind;
    private final String title;
    private final java.util.ArrayList items;
    public TextListLambda(int dirty, int kind, String title, java.util.ArrayList items) {
        this.dirty = dirty;
        this.kind = kind;
        this.title = title;
        this.items = items;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        MediaCardsKt.TextList(title, items, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
        return Unit.INSTANCE;
    }
}
