package app.core;

import app.core.dk1;

public final class ResumeContinuation2 extends dk1 {
    public int label;
    public final ProfileRepository owner;
    public Object result;

    public ResumeContinuation2(ProfileRepository xtreamProfileRepository, dk1 continuation) {
        super(continuation);
        this.owner = xtreamProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed so that fetchSyncTime continues its
        // saved state instead of starting over.
        this.label |= 0x80000000;
        return this.owner.fetchSyncTime(this);
    }
}
