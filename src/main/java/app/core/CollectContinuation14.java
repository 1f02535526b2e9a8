/*
 * Resumption frame for StageRunner.collect. It saves the resumed value, sets the sign bit of
 * label, and re-enters collect with a null collector and this frame, returning collect's result.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation14 extends ContinuationImpl {
    public final StageRunner flow;
    public int label;
    public Object value;

    public CollectContinuation14(StageRunner stageRunner, Continuation continuation) {
        super(continuation);
        this.flow = stageRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
