/*
 * Keeps the suspended state of PreferenceMapFlow.emit between suspensions. Each resume records the
 * result, sets label's sign bit and calls emit again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation18 extends ContinuationImpl {

    public java.lang.Object result;

    public int label;

    public final PreferenceMapFlow flow;

    public EmitContinuation18(PreferenceMapFlow flow, Continuation cont) {
        super(cont);
        this.flow = flow;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
