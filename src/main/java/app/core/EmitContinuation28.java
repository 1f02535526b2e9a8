/*
 * Continuation for a suspended PreferenceFlow.emit call: on resumption it stores the result, sets
 * the top bit of state, and calls emit again with itself and a null value.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation28 extends ContinuationImpl {
    public Object result;
    public int state;
    public final PreferenceFlow owner;

    public EmitContinuation28(PreferenceFlow profileStore, Continuation continuation) {
        super(continuation);
        this.owner = profileStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
