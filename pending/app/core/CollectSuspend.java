package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectSuspend extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper2 flow;

    public CollectSuspend(FlowMapper2 flowMapper2, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
