/*
 * Continuation frame for FlowController.loadCached. On resume it stores the value in result and
 * calls loadCached again with itself; the items field is left untouched here.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public final FlowController repository;
    public Object result;
    public int state;
    public List items;

    public SuspendRestartContinuation(FlowController movieRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = movieRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed.
        this.state |= 0x80000000;
        return this.repository.loadCached(this);
    }
}
