/*
 * Continuation used while PreferenceFlow.emit suspends. On resumption it stores the result, sets
 * the top bit of label and calls emit again with a null value and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceFlow flow;

    public ContinuationImpl3(PreferenceFlow preferenceFlow, Continuation continuation) {
        super(continuation);
        this.flow = preferenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
