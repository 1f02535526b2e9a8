// Stands in for the text field drag's start callback (ScreenContentLambda's default case, kind 0): a new drag
// starts from a zero offset.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DragStartAction implements Function0<Object> {
    public final int kind;
    public final PlaybackSession session;
    public final MutableValue offsetState;

    public DragStartAction(int kind, PlaybackSession session, MutableValue offsetState) {
        this.kind = kind;
        this.session = session;
        this.offsetState = offsetState;
    }

    @Override
    public Object invoke() {
        offsetState.setValue(new LongEquality(0L));
        return Unit.INSTANCE;
    }
}
