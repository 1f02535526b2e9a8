// Stands in for kotlinx.coroutines' TimeoutCancellationException (its constructor is internal), as ParentalUtils'
// copy of withTimeout raises and catches it: the coroutine whose timer fired.
package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class TimeoutCancellation extends CancellationException {
    public final transient Job coroutine;

    public TimeoutCancellation(String message, Job coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
