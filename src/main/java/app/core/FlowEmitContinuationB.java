/*
 * Holds the suspended state of emit on the wrapped FlowCollector: invokeSuspend stores the
 * delivered value in result, sets the highest bit of resumeState, and calls emit again with a null
 * value and this object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FlowCollector owner;

    public FlowEmitContinuationB(FlowCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
