/*
 * A continuation object for the suspending TimestampSync.fetchLoop. It keeps the result, the
 * label, and slots for a TimestampRequest and a FetchCheck, and on resumption re-enters fetchLoop
 * with null and 0L.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public TimestampRequest request;
    public FetchCheck repository;
    
    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }
    
    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        label |= 0x80000000;
        return TimestampSync.fetchLoop(null, 0L, this);
    }
}
