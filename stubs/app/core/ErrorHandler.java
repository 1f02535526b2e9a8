// Stands in for kotlinx.coroutines' SupervisorJob (its SupervisorJobImpl is package-private): a job
// whose children fail on their own without cancelling it or their siblings.
package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class ErrorHandler extends JobImpl {
    public ErrorHandler(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
