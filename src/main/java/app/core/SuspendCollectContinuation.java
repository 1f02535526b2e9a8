/*
 * Continuation frame for StageRunner.collect. On resume it keeps the value in result and calls
 * collect again with a null first argument, passing itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollectContinuation extends ContinuationImpl {
    public final StageRunner runner;
    public Object result;
    public int state;

    public SuspendCollectContinuation(StageRunner runner, Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed.
        this.state |= 0x80000000;
        return this.runner.collect(null, this);
    }
}
