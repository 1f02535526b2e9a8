/*
 * Continuation frame for AwaitHolder.await. On resume it stores the result, sets the top bit of
 * label and calls await again with itself, so await resumes from this saved frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AwaitHolder source;

    public SourceContinuation(AwaitHolder awaitHolder, ContinuationImpl continuation) {
        super(continuation);
        this.source = awaitHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AwaitHolder awaitHolder = this.source;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return awaitHolder.await(this);
    }
}
