/*
 * Resumes a suspended ActionProcessor.process call: it stores the resumed value, sets the top bit
 * of label while keeping its lower bits, and re-enters process with this object as the
 * continuation.
 */
package app.core;

public final class ActionContinuation2 extends SuspendContinuation {
    public Object result;
    public int label;
    public final ActionProcessor this$0;

    public ActionContinuation2(ActionProcessor var1, SuspendContinuation var2) {
        super(var2);
        this.this$0 = var1;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, this);
    }
}
