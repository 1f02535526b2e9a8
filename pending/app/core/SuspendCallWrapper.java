/*
 * Continuation that resumes PlayerUi.handleDragGesture with null arguments and this object,
 * returning its value directly without wrapping.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallWrapper extends ContinuationImpl {
    public SessionScope session;
    public AicoreDebugHelper source;
    public MediaSegment cache;
    public Object result;
    public int label;

    public SuspendCallWrapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resume and keeps the lower bits; the session,
        // source and cache fields are not read here.
        this.label |= Integer.MIN_VALUE;
        return PlayerUi.handleDragGesture(null, null, null, this);
    }
}
