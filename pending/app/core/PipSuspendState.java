/*
 * Continuation frame for ContentEditSync.resetChannel that holds a saved long, int, PendingItem
 * and label; on resume it stores the result, sets the label's sign bit and calls resetChannel
 * again with zeroed arguments and itself.
 */
package app.core;

public final class PipSuspendState extends SuspendContinuation {
    public long savedLong;
    public int savedInt;
    public PendingItem savedItem;
    public Object result;
    public int label;
    public final ContentEditSync owner;

    public PipSuspendState(ContentEditSync owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetChannel(0L, 0, null, this);
    }
}
