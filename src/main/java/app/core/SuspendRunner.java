package app.core;

/**
 * Holds the caller's state while owner.execute suspends and resumes.
 */
public final class SuspendRunner extends ContinuationImpl {
    public ResultHolder2 first;
    public int label;
    public final RunnerOwner owner;
    public Object result;
    public ResultHolder2 second;

    public SuspendRunner(RunnerOwner runnerOwner, Continuation continuation) {
        super(continuation);
        this.owner = runnerOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
