// A click on a row of the EPG offset list: the dialog's chosen offset (minutes) becomes this row's (kinds 0, 1, 4, 5).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OffsetAction implements Function0 {
    private final int offset;
    private final IntValueState state;

    public OffsetAction(int offset, IntValueState state, int kind) {
        this.offset = offset;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(offset);
        return Unit.INSTANCE;
    }
}
