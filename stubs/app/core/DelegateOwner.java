// Stands in for the owner of DelegatingContinuation's suspend call, a class the snapshot lacks (its frame re-enters resumeDelegate).
package app.core;

import kotlin.coroutines.Continuation;

public interface DelegateOwner {
    Object resumeDelegate(Object argument, Continuation continuation);
}
