// Stands in for the owner of ResumeContinuation5's suspend call, a class the snapshot lacks.
package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object execute(long time, Object text, Continuation continuation);
}
