package app.core;

import app.core.dk1;

public final class SuspendRetryContinuationImpl extends dk1 {
    public int label;
    public Object result;
    public final QueryRepository owner;

    public SuspendRetryContinuationImpl(QueryRepository owner, dk1 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resume, then re-enters fetchRange with zero arguments.
        label |= Integer.MIN_VALUE;
        return owner.fetchRange(0, 0, this);
    }
}
