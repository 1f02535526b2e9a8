// Stands in for androidx.collection's MutableScatterSet (final there) as the decompiled snapshot code names it:
// the set of watched objects.
package app.core;

import androidx.collection.MutableScatterSet;

public class ObjectSet {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>(6);

    public boolean add(Object element) {
        return set.add(element);
    }

    public boolean contains(Object element) {
        return set.contains(element);
    }
}
