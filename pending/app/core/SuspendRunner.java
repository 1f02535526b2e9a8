/*
 * Resumption frame for RunnerOwner.execute. invokeSuspend stores the resumed value, sets the sign
 * bit of label, and passes control straight back to execute, returning whatever execute returns.
 */
package app.core;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunner extends ContinuationImpl {
    public ObjectRef first;
    public int label;
    public final RunnerOwner owner;
    public Object result;
    public ObjectRef second;

    public SuspendRunner(RunnerOwner runnerOwner, Continuation continuation) {
        super(continuation);
        this.owner = runnerOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
