package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation of a suspended {@link StageRunner} collection.
 */
public final class FlowCollectContinuation10 extends ContinuationImpl {

    // Flow whose collection is suspended
    public final StageRunner flow;

    // Result passed in on resumption
    public Object result;

    // State machine label
    public int label;

    public FlowCollectContinuation10(
            StageRunner flow,
            Continuation continuation
    ) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit flags this call as a resumption, while the lower bits keep the
        // saved state.
        this.label |= Integer.MIN_VALUE;

        // Resumes the collection with this continuation
        return this.flow.collect(null, this);
    }
}
