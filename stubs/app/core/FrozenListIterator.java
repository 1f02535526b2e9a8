// Stands in for Guava's UnmodifiableListIterator over an immutable list (FrozenList.EMPTY_ITERATOR, the empty list's
// iterator): reads only, every mutator throws.
package app.core;

import java.util.List;
import java.util.NoSuchElementException;

public final class FrozenListIterator implements ForwardIterator {
    private final List items;
    private int index;

    /**
     * Takes any start index unchecked, unlike the iterator of Guava's ImmutableList, which rejects
     * one outside 0 to size; FrozenList.listIterator checks it before calling.
     */
    public FrozenListIterator(List items, int index) {
        this.items = items;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return items.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
