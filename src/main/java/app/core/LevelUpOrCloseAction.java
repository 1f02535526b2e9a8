package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The category editor's backdrop and close button (kinds 2, 3): channel visibility back to the chooser, else onBack (closed).
 * The downloads screen's back action (kind 4): one level up. A chosen series is left for its category, a
 * category for the top level, and at the top level onBack runs.
 */
public final class LevelUpOrCloseAction implements Function0 {
    public final Function0 onBack;
    public final MutableState seriesState;
    public final MutableState categoryState;
    public final int kind;

    public LevelUpOrCloseAction(Function0 onBack, MutableState seriesState, MutableState categoryState, int kind) {
        this.onBack = onBack;
        this.seriesState = seriesState;
        this.categoryState = categoryState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2 || kind == 3) {
            if (Boolean.TRUE.equals(seriesState.getValue())) seriesState.setValue(false);
            else onBack.invoke();
        } else if (seriesState.getValue() != null) {
            seriesState.setValue(null);
        } else if (categoryState.getValue() != null) {
            categoryState.setValue(null);
        } else {
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
