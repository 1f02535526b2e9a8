package app.core;

import app.core.ck1;
import app.core.dk1;

/**
 * Continuation of a suspended {@link StageRunner} collection.
 */
public final class FlowCollectContinuation10 extends dk1 {

    // Flow whose collection is suspended
    public final StageRunner flow;

    // Result passed in on resumption
    public Object result;

    // State machine label
    public int label;

    public FlowCollectContinuation10(
            StageRunner flow,
            ck1 continuation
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
