/*
 * A continuation object for TitleRepository.fetchVideos that turns the call's outcome into a boxed
 * result; on resumption it re-enters fetchVideos with 0 and itself.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrapperContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final TitleRepository repository;
    
    public ResultWrapperContinuation(TitleRepository $this, ContinuationImpl continuation) {
        super(continuation);
        this.repository = $this;
    }
    
    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        label |= 0x80000000;
        Object value = repository.fetchVideos(0, this);
        // The suspension marker must pass through unchanged so the caller suspends too; only a
        // finished value is wrapped by BoxedResult.of.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return BoxedResult.of(value);
    }
}
