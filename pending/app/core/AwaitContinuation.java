/*
 * Cancellable continuation tied to one Job, passing mode 1 and the delegate to its base. When it
 * is cancelled, it reports the job's own failure and falls back to the parent's cancellation only
 * when the job has none.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletedExceptionally;

public final class AwaitContinuation extends CancellableContinuationBase {
    public final Job job;

    public AwaitContinuation(Continuation delegate, Job job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        // The cause is looked up in order: the root cause of an incomplete job, then the cause of
        // a job that completed exceptionally, then the parent's cancellation exception.
        Object state = job.getState();
        if (state instanceof Incomplete) {
            Throwable cause = ((Incomplete) state).getRootCause();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return parent.getCancellationException();
    }

    @Override
    public final String getNameString() {
        return "AwaitContinuation";
    }
}
