package app.core;

import app.core.dk1;
import app.core.fv3;

public final class FlowContinuation extends dk1 {
    public int label;
    public final fv3 owner;
    public Object result;

    public FlowContinuation(fv3 flow, dk1 continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes b resume its saved state rather than start again.
        this.label |= 0x80000000;
        return this.owner.b(null, this);
    }
}
