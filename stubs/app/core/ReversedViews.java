// Stands in for the owner of SuspendContinuation5's suspend get, a class the snapshot lacks.
package app.core;

import kotlin.coroutines.Continuation;

public interface ReversedViews {
    Object get(int index, long key, Continuation continuation);
}
