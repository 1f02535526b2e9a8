/*
 * Holds state for a suspended StreamResolver.resolve call; lastValue and saved carry values across
 * the suspension. On resume it stores the result, sets the top bit of label and calls resolve
 * again with this object and null for the other two arguments.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.vx3;

public final class SuspendRetryContinuation extends ContinuationImpl {
    public int label;
    public Object lastValue;
    public vx3 saved;
    public final StreamResolver owner;

    public SuspendRetryContinuation(StreamResolver owner, ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        label |= Integer.MIN_VALUE;
        return owner.resolve(null, null, this);
    }
}
