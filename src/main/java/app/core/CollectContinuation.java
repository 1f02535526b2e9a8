package app.core;

/**
 * Keeps the collect call's state across suspension points.
 */
public final class CollectContinuation extends SuspendFrame {
    public final Delays flow;
    public Object savedResult;
    public int state;

    public CollectContinuation(Delays delays, Resumable completion) {
        this.flow = delays;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.savedResult = $result;
        // The sign bit marks a resume, so collect continues instead of restarting.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
