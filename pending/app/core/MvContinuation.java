/*
 * Holds suspended state for MvOwner.resume: a label, saved values, flow and holder. invokeSuspend
 * stores the result, sets the sign bit of label and re-enters owner.resume with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MvContinuation extends ContinuationImpl {
    public int label;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public ActiveFlow flow;
    public ObjectRef holder;
    public Object result;
    public final MvOwner owner;

    public MvContinuation(MvOwner mvOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mvOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
