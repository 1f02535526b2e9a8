// Stands in for Firestore's Persistence (shrunk; not served): i runs a transaction, f its reference delegate.
package app.core;

public abstract class im8 {
    public void i(Runnable action, String name) {
        action.run();
    }

    public abstract ReferenceDelegate f();

    public interface ReferenceDelegate {
        void b(Object key);
    }
}
