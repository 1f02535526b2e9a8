// Stands in for the object whose volatile field an AtomicReferenceFieldUpdater sets in QueryUtil.compareAndSetField
// (the shrunk holder class of a library's lock-free state); PendingCompleterDescription overrides its pending-state text.
package app.core;

public class TargetObject {
    /** The future's pending-state text (AbstractResolvableFuture.pendingToString): none unless a subclass says. */
    public String describe() {
        return null;
    }
}
