/*
 * A continuation frame for ParentalControls.refreshBlocking that keeps the resumed result, label
 * and a timestamp across suspension, and on resume calls refreshBlocking again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongStateContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;
    public int label;
    public final ParentalControls parentalControls;

    public LongStateContinuation(ParentalControls parentalControls, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.parentalControls = parentalControls;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.parentalControls.refreshBlocking(this);
    }
}
