/*
 * Keeps the suspended state of SettingFlow.emit: on resumption it stores the result, flags label's
 * top bit and calls emit again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingFlowEmitContinuation extends ContinuationImpl {
    /**
     * Holds the value this continuation resumed with; set before emit is re-entered.
     */
    public Object result;
    public final SettingFlow flow;
    public int label;

    public SettingFlowEmitContinuation(SettingFlow settingFlow, Continuation continuation) {
        super(continuation);
        this.flow = settingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
