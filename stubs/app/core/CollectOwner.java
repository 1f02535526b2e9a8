// Stands in for the owner of ContinuationImpl2's suspend call, a class the snapshot lacks (its frame re-enters resumeCollect).
package app.core;

import kotlin.coroutines.Continuation;

public interface CollectOwner {
    Object resumeCollect(Continuation continuation);
}
