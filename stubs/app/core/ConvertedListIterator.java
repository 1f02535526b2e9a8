// Stands in for Guava's TransformedListIterator as R8 merged it: kind 1 is Lists.TransformingSequentialList's iterator (ConvertedList); no file builds another kind.
package app.core;

import java.util.ListIterator;

public final class ConvertedListIterator implements ListIterator {
    private final ConvertedList owner;
    private final ListIterator backing;

    public ConvertedListIterator(ConvertedList owner, ListIterator backing, int kind) {
        // Any kind but 1 throws here, while Guava's TransformedListIterator takes only the backing
        // iterator and has no kind to check.
        if (kind != 1) {
            throw new UnsupportedOperationException("ConvertedListIterator kind " + kind + " is built by no file");
        }
        this.owner = owner;
        this.backing = backing;
    }

    @Override
    public boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public Object next() {
        return owner.converter.apply(backing.next());
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasPrevious();
    }

    @Override
    public Object previous() {
        return owner.converter.apply(backing.previous());
    }

    @Override
    public int nextIndex() {
        return backing.nextIndex();
    }

    @Override
    public int previousIndex() {
        return backing.previousIndex();
    }

    @Override
    public void remove() {
        backing.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
