/*
 * Holds awaitDelay's suspended state (label, last result, time) between resumptions; on resume it
 * records the result, sets the top bit of label and calls awaitDelay again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public long time;
    public Object result;
    public int label;
    public final DelayedTimer owner;

    public TimedContinuation(DelayedTimer delayedTimer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = delayedTimer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.awaitDelay(0L, 0L, this);
    }
}
