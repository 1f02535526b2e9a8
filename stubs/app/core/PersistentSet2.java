// Stands in for kotlinx.collections.immutable's persistent ordered set under shrunk names: a = the elements,
// b(x) = a copy with x added, iterator() = its iterator.
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PersistentSet2 {
    public final Collection<Object> a;

    public PersistentSet2(Collection<?> elements) {
        this.a = Collections.unmodifiableSet(new LinkedHashSet<Object>(elements));
    }

    public PersistentSet2 b(Object element) {
        if (a.contains(element)) return this;
        Set<Object> copy = new LinkedHashSet<>(a);
        copy.add(element);
        return new PersistentSet2(copy);
    }

    public PersistentSet2 e(Object element) {
        if (!a.contains(element)) return this;
        Set<Object> copy = new LinkedHashSet<>(a);
        copy.remove(element);
        return new PersistentSet2(copy);
    }

    public SetIterator iterator() {
        return new SetIterator(a.iterator());
    }
}
