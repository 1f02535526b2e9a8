package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of MediaCardsKt.SectionTitle (kind 11): runs it again with the same arguments. */
public final class MenuLambda implements Function2<Composer, Integer, Unit> {
    private final int dirty;
    private final String title;
    private final Function0 onSeeAll;
    private final int kind;
    public MenuLambda(int dirty, String title, Function0 onSeeAll, int kind) {
        this.dirty = dirty;
        this.title = title;
        this.onSeeAll = onSeeAll;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 11) {
            // The other kinds (ProgressLambda) are blocks this file does not hold yet.
            throw new IllegalStateException("MenuLambda kind " + kind + " is not written");
        }
        MediaCardsKt.SectionTitle(onSeeAll, title, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
        return Unit.INSTANCE;
    }
}
