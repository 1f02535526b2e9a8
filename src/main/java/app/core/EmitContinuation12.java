package app.core;

import app.core.ck1;
import app.core.dk1;

public final class EmitContinuation12 extends dk1 {
    public final FlowSource flow;
    public Object result;
    public int label;

    public EmitContinuation12(FlowSource flowSource, ck1 continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, so emit continues from
        // its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
