/*
 * Continuation for ResumableOperation.run that keeps the resumed result, the label and a
 * PendingValue in L$0 across suspension; invokeSuspend calls run again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public PendingValue L$0;
    public Object result;
    public int label;
    public final ResumableOperation this$0;

    public SuspendResumeContinuation(ResumableOperation resumableOperation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = resumableOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee this is a resumed call
        this.label |= 0x80000000;
        return this.this$0.run(null, this);
    }
}
