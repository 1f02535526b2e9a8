// Stands in for the owner of ProcessContinuation's suspend process, a class the snapshot lacks.
package app.core;

import kotlin.coroutines.Continuation;

public interface ProcessOwner {
    Object process(Object key, Object block, Continuation continuation);
}
