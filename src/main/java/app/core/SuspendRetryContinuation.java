package app.core;

import app.core.dk1;
import app.core.vx3;

public final class SuspendRetryContinuation extends dk1 {
    public int label;
    public Object lastValue;
    public vx3 saved;
    public final StreamResolver owner;

    public SuspendRetryContinuation(StreamResolver owner, dk1 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        // Sets the sign bit to mark a resume, then re-enters resolve with null arguments.
        label |= Integer.MIN_VALUE;
        return owner.resolve(null, null, this);
    }
}
