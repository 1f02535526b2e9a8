// Stands in for foundation's internal scroll-by suspend block of ScrollableNode's semantics action (ComposeLambda3
// case 1: launch { scrollBy(Offset(x, y)) }); the scrolling logic it hands to is internal to foundation, so the
// stand-in completes without scrolling.
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DragCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScopedSource source;
    public final float x, y;

    public DragCoroutine(ScopedSource source, float x, float y, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.source = source;
        this.x = x;
        this.y = y;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DragCoroutine(source, x, y, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DragCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
