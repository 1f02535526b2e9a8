package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of MediaCardsKt.PosterCard (kind 1): runs it again with the same arguments. */
public final class ClickLambda implements Function2<Composer, Integer, Unit>, Function1<Object, Unit> {
    private final CuratedCategory item;
    private final Function1 onClick;
    private final boolean isSelected;
    private final int dirty;
    private final int kind;
    private final MutableValue state;
    public ClickLambda(CuratedCategory item, Function1 onClick, boolean isSelected, int dirty, int kind) {
        this.item = item;
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.dirty = dirty;
        this.kind = kind;
        this.state = null;
    }

    /** Kinds 19-29: an account form field's onValueChange, which stores the typed text in its state. */
    public ClickLambda(MutableValue state, int kind) {
        this.item = null;
        this.onClick = null;
        this.isSelected = false;
        this.dirty = 0;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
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
