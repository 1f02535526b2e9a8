/*
 * Keeps the suspended state of CastController.isHostReachable. On resume it saves the result, sets
 * label's sign bit, and calls isHostReachable again with a null argument and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CastControllerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CastController controller;

    public CastControllerContinuation(CastController castController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = castController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.isHostReachable(null, this);
    }
}
