// Stands in for Guava's Suppliers.NonSerializableMemoizingSupplier over the code's ValueSupplier: hands on to the
// served Guava's Suppliers.memoize (the delegate's value computed on the first read, kept, the delegate then dropped).
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class CachingSupplier implements ValueSupplier {
    private final Supplier<Object> memo;

    public CachingSupplier(ValueSupplier delegate) {
        this.memo = Suppliers.memoize(delegate::getValue);
    }

    @Override
    public Object getValue() {
        return memo.get();
    }
}
