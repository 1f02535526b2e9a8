// Stands in for the owner of SuspendResumeContinuation's suspend call, a class the snapshot lacks (its frame re-enters run).
package app.core;

public interface ResumableOperation {
    Object run(PendingValue value, kotlin.coroutines.Continuation continuation);
}
