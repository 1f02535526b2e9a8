/*
 * Holds the saved state for resuming a suspended InterceptorChain.intercept call; the owner, chain
 * and result fields carry values across the suspension.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InterceptContinuation extends ContinuationImpl {
    public final InterceptorChain interceptor;
    public InterceptorChain owner;
    public Interceptor2 chain;
    public int labelBits;
    public Object result;

    public InterceptContinuation(final InterceptorChain interceptor, final ContinuationImpl continuation) {
        super(continuation);
        this.interceptor = interceptor;
    }

    @Override
    public final Object invokeSuspend(final Object intrinsic) {
        this.result = intrinsic;
        // Setting the sign bit of labelBits marks the next intercept call as a resumption with
        // this continuation rather than a new call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.interceptor.intercept(null, this);
    }
}
