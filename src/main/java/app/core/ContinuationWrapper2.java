package app.core;

import app.core.dk1;

public final class ContinuationWrapper2 extends dk1 {
    public int label;
    public Object result;
    public final ChannelRepository3 owner;

    public ContinuationWrapper2(ChannelRepository3 owner, dk1 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resume and keeps the lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.hasEpg(0L, this);
    }
}
