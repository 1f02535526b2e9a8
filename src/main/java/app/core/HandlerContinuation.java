/*
 * Coroutine continuation for FlowController.hasPremiumEntry. On resume it stores the result, sets
 * the sign bit of label to mark a resumption, and calls hasPremiumEntry again, passing itself, so
 * that call can carry on from its saved label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowController flowController;

    public HandlerContinuation(FlowController flowController, ContinuationImpl continuation) {
        super(continuation);
        this.flowController = flowController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowController.hasPremiumEntry(this);
    }
}
