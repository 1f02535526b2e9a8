// Stands in for Guava's ImmutableSet under the shrunk name the media3 copies use (content steering's
// MultiUriHolder.getKeys): an unmodifiable copy of a collection, handing on to the served ImmutableSet.
package app.core;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class FrozenSet<E> extends AbstractSet<E> {
    private final ImmutableSet<E> items;

    private FrozenSet(ImmutableSet<E> items) {
        this.items = items;
    }

    public static <E> FrozenSet<E> copyOf(Collection<? extends E> elements) {
        return new FrozenSet<>(ImmutableSet.copyOf(elements));
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
