package app.core;

public final class ContinuationImpl3 extends ContinuationStep {
    public int label;
    public Object result;
    public final PreferenceFlow flow;

    public ContinuationImpl3(PreferenceFlow preferenceFlow, ContinuationHandle continuation) {
        super(continuation);
        this.flow = preferenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
