package app.core;

public final class FlowContinuation2 extends SuspendFrame {
    public PendingJob job;
    public LocalServerApi flow;
    public Object result;
    public int label;
    public final SearchQuery owner;

    public FlowContinuation2(SearchQuery searchQuery, SuspendFrame continuation) {
        this.owner = searchQuery;
        super(continuation);
    }

    /**
     * Stores the resumed result, sets the sign bit of label and re-enters execute with this frame.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
