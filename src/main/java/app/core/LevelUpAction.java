package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The category editor's channel visibility back and cancel (kinds 20, 21): the chooser again, nothing saved.
 * The downloads screen's system-back handler (kind 24), enabled inside a category: a chosen series is left for
 * its category, otherwise the category for the top level.
 */
public final class LevelUpAction implements Function0 {
    public final int kind;
    public final MutableState seriesState;
    public final MutableState categoryState;

    public LevelUpAction(int kind, MutableState seriesState, MutableState categoryState) {
        this.kind = kind;
        this.seriesState = seriesState;
        this.categoryState = categoryState;
    }

    @Override
    public Object invoke() {
        if (kind == 20 || kind == 21) {
            seriesState.setValue(false);
        } else if (seriesState.getValue() != null) {
            seriesState.setValue(null);
        } else {
            categoryState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
