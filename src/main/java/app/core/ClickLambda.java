package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of MediaCardsKt.PosterCard (kind 1): runs it again with the same arguments. */
public final class ClickLambda implements Function2<Composer, Integer, Unit> {
    private final CuratedCategory item;
    private final Function1 onClick;
    private final boolean isSelected;
    private final int dirty;
    private final int kind;
    public ClickLambda(CuratedCategory item, Function1 onClick, boolean isSelected, int dirty, int kind) {
        this.item = item;
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.dirty = dirty;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 1) {
            // The other kinds (SettingsScreenLambda) are blocks this file does not hold yet.
            throw new IllegalStateException("ClickLambda kind " + kind + " is not written");
        }
        MediaCardsKt.PosterCard(item, onClick, isSelected, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
        return Unit.INSTANCE;
    }
}
