// Stands in for the owner of OwnerContinuation3's suspend call, a class the snapshot lacks (its frame re-enters execute).
package app.core;

public interface OwnerTask {
    Object execute(kotlin.coroutines.Continuation continuation);
}
