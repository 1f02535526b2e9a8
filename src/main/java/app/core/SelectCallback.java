package app.core;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tab's click in ComposeSwitchLambda2 case 21 (kind 4): makes the tab's position the selected one in the row's
 * selection state (Compose's MutableIntState, or the app's IntValueState).
 */
public final class SelectCallback implements Function0<Unit> {
    public final int index;
    public final Object selection;
    public final int kind;

    public SelectCallback(int index, Object selection, int kind) {
        this.index = index;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (selection instanceof MutableIntState) {
            ((MutableIntState) selection).setIntValue(index);
        } else {
            ((MutableValue) selection).setValue(index);
        }
        return Unit.INSTANCE;
    }
}
