/*
 * Holds the suspended state of CountSource.load between suspension points; each resume stores the
 * result, sets the top bit of labelBits and calls load again with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EpgLoadContinuation extends ContinuationImpl {
    public wp6 channelSource;
    public CountSource viewModel;
    public Object result;
    public SuspendLambda state;
    public int labelBits;
    public final CountSource owner;

    public EpgLoadContinuation(CountSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells load that it is being resumed with this continuation rather than
        // called fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return CountSource.load(this.owner, null, null, this);
    }
}
