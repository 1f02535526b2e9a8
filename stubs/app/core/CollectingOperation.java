// Stands in for the owner of SuspendContinuation14's suspend call, a class the snapshot lacks (its frame re-enters execute).
package app.core;

import kotlin.coroutines.Continuation;

public interface CollectingOperation {
    Object execute(Object input, Continuation continuation);
}
