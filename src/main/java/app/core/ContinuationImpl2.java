/*
 * Holds the suspended state of a collect call on CollectOwner; on resumption it stores the result,
 * sets the sign bit of label and re-enters owner.resumeCollect.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public SessionFileWriter collector;
    public Object result;
    public int label;
    public final CollectOwner owner;

    public ContinuationImpl2(CollectOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeCollect(this);
    }
}
