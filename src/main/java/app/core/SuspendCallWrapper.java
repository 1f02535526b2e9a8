package app.core;

public final class SuspendCallWrapper extends ContinuationBase {
    public SessionScope session;
    public AicoreDebugHelper source;
    public MediaSegment cache;
    public Object result;
    public int label;

    public SuspendCallWrapper(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call, as Kotlin suspend state
        // machines expect.
        this.label |= Integer.MIN_VALUE;
        return PlayerUi.handleDragGesture(null, null, null, this);
    }
}
