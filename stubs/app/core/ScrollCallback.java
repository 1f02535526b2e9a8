// Stands in for the empty `suspend () -> Unit` of a reorderable-list library (served as sh.calvin.reorderable, where it is private to Scroller.ScrollInfo) that ScrollInfo's
// resting value holds as onScroll: invoked with its continuation, it returns at once and scrolls nothing.
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ScrollCallback implements Function1 {
    public ScrollCallback(int kind, Continuation completion) {
    }

    @Override
    public Object invoke(Object continuation) {
        return Unit.INSTANCE;
    }
}
