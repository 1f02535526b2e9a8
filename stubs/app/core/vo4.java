// Stands in for Guava's package-private TransformedListIterator as MappedList makes it: each element mapped through the view.
package app.core;

import java.util.List;
import java.util.ListIterator;

/**
 * Steps a source iterator but returns the view's element at each index, not a transform of the
 * source's; kind goes unused.
 */
public final class vo4 implements ListIterator {
    private final List view;
    private final ListIterator source;

    public vo4(List view, ListIterator source, int kind) {
        this.view = view;
        this.source = source;
    }

    @Override public boolean hasNext() { return source.hasNext(); }
    @Override public Object next() { int i = source.nextIndex(); source.next(); return view.get(i); }
    @Override public boolean hasPrevious() { return source.hasPrevious(); }
    @Override public Object previous() { source.previous(); return view.get(source.nextIndex()); }
    @Override public int nextIndex() { return source.nextIndex(); }
    @Override public int previousIndex() { return source.previousIndex(); }
    @Override public void remove() { source.remove(); }
    @Override public void set(Object element) { throw new UnsupportedOperationException("set() is not supported"); }
    @Override public void add(Object element) { throw new UnsupportedOperationException("add() is not supported"); }
}
