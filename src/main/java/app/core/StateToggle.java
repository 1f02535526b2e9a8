package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens what a boolean state shows (a click remembered once): kind 5 the subtitle text-size dialog
 * (ComposeSwitchLambda2 case 26), 9 the filter menu and 10 the sort menu (SearchResultsContent). Each sets the state
 * to true; the dialog or menu's own dismiss sets it back.
 */
public final class StateToggle implements Function0<Unit> {
    public final MutableValue state;
    public final int kind;

    public StateToggle(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
