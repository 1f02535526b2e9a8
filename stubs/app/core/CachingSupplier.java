// Stands in for Guava's Suppliers.NonSerializableMemoizingSupplier over the code's ValueSupplier: the delegate's
// value is computed on the first read, kept, and the delegate then dropped.
package app.core;

public class CachingSupplier implements ValueSupplier {
    private volatile ValueSupplier delegate;
    private volatile boolean initialized;
    private Object value;

    public CachingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.getValue();
                    initialized = true;
                    delegate = null;
                }
            }
        }
        return value;
    }
}
