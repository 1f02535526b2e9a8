// Stands in for Kotlin stdlib's kotlin.collections.AbstractList.ListIteratorImpl (private there): a
// read-only list iterator over a ReadOnlyList, starting at a checked position.
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public class k1 extends j1 implements ListIterator {
    public k1(ReadOnlyList list, int index) {
        super(list, index);
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
