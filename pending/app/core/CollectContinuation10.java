package app.core;

import kotlin.coroutines.Continuation;

public final class CollectContinuation10 extends SuspendContinuation {
    public Object result;
    public final ValueStream flow;
    public int label;

    public CollectContinuation10(ValueStream valueStream, Continuation continuation) {
        super(continuation);
        this.flow = valueStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
