package app.core;

public final class EmitContinuation10 extends SuspendContinuationBase {
    public Object result;
    public int label;
    public final PreferenceMapFlow owner;

    public EmitContinuation10(PreferenceMapFlow preferenceMapFlow, ContinuationRef continuation) {
        super(continuation);
        this.owner = preferenceMapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferenceMapFlow preferenceMapFlow = this.owner;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return preferenceMapFlow.emit(null, this);
    }
}
