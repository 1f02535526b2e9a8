// Stands in for the owner of SuspendingCallback's suspend call, a class the snapshot lacks (its frame re-enters execute).
package app.core;

import kotlin.coroutines.Continuation;

public interface CallbackOwner {
    Object execute(Object first, Object second, Continuation continuation);
}
