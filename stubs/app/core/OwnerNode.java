// Stands in for a Compose ui modifier node that invalidates its owner while attached (LambdaDispatcher2 12).
package app.core;

public abstract class OwnerNode {
    public Owner owner;

    public abstract boolean isAttached();

    public interface Owner {
        void invalidate();
    }
}
