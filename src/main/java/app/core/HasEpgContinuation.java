package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class HasEpgContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChannelRepository3 owner;

    public HasEpgContinuation(ChannelRepository3 owner, ContinuationImpl delegate) {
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
