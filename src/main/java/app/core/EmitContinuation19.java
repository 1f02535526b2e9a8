package app.core;

public final class EmitContinuation19 extends dk1 {
    public Object result;
    public int label;
    public final FlowSource this$0;

    public EmitContinuation19(FlowSource flowSource, ck1 continuation) {
        super(continuation);
        this.this$0 = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee this is a resumed call
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
