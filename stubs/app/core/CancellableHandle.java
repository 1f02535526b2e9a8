// Stands in for a cancellable pending task (a coroutine Job's cancel) as LambdaDispatcher2 10 reads it.
package app.core;

public interface CancellableHandle {
    void cancel();
}
