package app.core;

/**
 * Continuation that re-enters source.collect with a null argument and itself; result keeps the
 * value it resumed with.
 */
public final class CollectContinuation32 extends dk1 {
    public Object result;
    public int label;
    public final lk0 source;

    public CollectContinuation32(lk0 source, ck1 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= 0x80000000;
        return this.source.collect(null, this);
    }
}
