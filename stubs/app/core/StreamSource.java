// Stands in for the owner of ResultContinuation2's suspend read, a class the snapshot lacks.
package app.core;

import kotlin.coroutines.Continuation;

public interface StreamSource {
    Object read(Continuation continuation);
}
