package app.core;

public final class CollectContinuation29 extends dk1 {
    public Object result;
    public int label;
    public final p17 owner;

    public CollectContinuation29(p17 flow, ck1 completion) {
        super(completion);
        this.owner = flow;
    }

    /**
     * Sets the sign bit of label and re-enters collect with a null collector, passing this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
