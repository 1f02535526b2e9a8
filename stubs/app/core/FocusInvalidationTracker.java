// Stands in for Compose's FocusInvalidationManager (an older Compose) as LambdaAdapter kind 6 copies its invalidateNodes:
// the focus target and event nodes waiting for invalidation, the focus owner and the scheduled flag. The real manager
// keeps these private.
package app.core;

public final class FocusInvalidationTracker {
    public final NodeSet targetNodes = new NodeSet();
    public final NodeSet eventNodes = new NodeSet();
    public FocusOwner owner;
    public boolean scheduled;
}
