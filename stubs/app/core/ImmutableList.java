// Stands in for Guava's ImmutableList as the decompiled media3 copies use it (its shared empty
// iterator, of, copyOf and builder): an immutable list that hands on to Guava's own.
package app.core;

import java.util.AbstractList;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractList implements RandomAccess {
    /** The iterator of every empty list. */
    public static final ForwardIterator emptyIterator = new ForwardIterator() {
        public boolean hasNext() { return false; }
        public Object next() { throw new NoSuchElementException(); }
        public boolean hasPrevious() { return false; }
        public Object previous() { throw new NoSuchElementException(); }
        public int nextIndex() { return 0; }
        public int previousIndex() { return -1; }
        public void remove() { throw new UnsupportedOperationException(); }
        public void set(Object o) { throw new UnsupportedOperationException(); }
        public void add(Object o) { throw new UnsupportedOperationException(); }
    };
    public static final ForwardIterator EMPTY_ITERATOR = emptyIterator;

    public static ImmutableArrayList of(Object... elements) {
        return new ImmutableArrayList(com.google.common.collect.ImmutableList.copyOf(elements));
    }

    public static ImmutableArrayList copyOf(Collection elements) {
        return new ImmutableArrayList(com.google.common.collect.ImmutableList.copyOf(elements));
    }

    public static SegmentBuilder builder() {
        return new SegmentBuilder();
    }
}
