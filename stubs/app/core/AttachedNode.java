// Stands in for a Compose ui modifier node (attached state, its layout node, a pending job) as LambdaDispatcher2 9/10 read it.
package app.core;

public abstract class AttachedNode {
    public ComposeDestinations manager;
    public EmptyMarker2 pendingTask;

    public abstract boolean isAttached();

    public abstract void refresh(boolean force);
}
