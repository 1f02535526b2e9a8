// Guava's Suppliers.MemoizingSupplier (the serializable one) over the code's ValueSupplier: the delegate's value is
// computed on the first read and kept; handed on to Guava's Suppliers.memoize.
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.io.Serializable;

public class SerializableCachingSupplier implements ValueSupplier, Serializable {
    private final Supplier<Object> memo;

    public SerializableCachingSupplier(ValueSupplier delegate) {
        memo = Suppliers.memoize((Supplier<Object> & Serializable) delegate::getValue);
    }

    @Override
    public Object getValue() {
        return memo.get();
    }
}
