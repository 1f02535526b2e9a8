// Stands in for Guava's Suppliers.MemoizingSupplier (the serializable one) over the code's ValueSupplier: the
// delegate's value is computed on the first read and kept.
package app.core;

import java.io.Serializable;

public class SerializableCachingSupplier implements ValueSupplier, Serializable {
    private final ValueSupplier delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public SerializableCachingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.getValue();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
