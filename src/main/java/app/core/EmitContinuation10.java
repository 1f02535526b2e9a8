/*
 * Continuation frame for PreferenceMapFlow.emit. On resume it keeps the result, sets the top bit
 * of label and re-enters emit on the owner with this frame and a null value.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceMapFlow owner;

    public EmitContinuation10(PreferenceMapFlow preferenceMapFlow, Continuation continuation) {
        super(continuation);
        this.owner = preferenceMapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferenceMapFlow preferenceMapFlow = this.owner;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return preferenceMapFlow.emit(null, this);
    }
}
