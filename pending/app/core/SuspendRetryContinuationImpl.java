/*
 * Holds state for a suspended QueryRepository.fetchRange call. On resume it records the result,
 * sets the top bit of label and calls fetchRange again with 0, 0 and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendRetryContinuationImpl extends ContinuationImpl {
    public int label;
    public Object result;
    public final QueryRepository owner;

    public SuspendRetryContinuationImpl(QueryRepository owner, ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchRange(0, 0, this);
    }
}
