// Stands in for Guava's ImmutableList under the shrunk name the callers use (Guava's own can't be subclassed):
// an unmodifiable copy of a collection.
package app.core;

import java.util.AbstractList;
import java.util.Collection;

public final class FrozenList extends AbstractList {
    private final Object[] items;

    /** Guava's empty list's iterator (ImmutableList.of().listIterator()). */
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(new FrozenList(new Object[0]), 0);

    private FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(Collection collection) {
        return new FrozenList(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    /** Guava's ImmutableList.listIterator(index): an unmodifiable list iterator starting at [index]. */
    @Override
    public ForwardIterator listIterator(int index) {
        if (index < 0 || index > items.length) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + items.length + "]");
        }
        return new FrozenListIterator(this, index);
    }
}
