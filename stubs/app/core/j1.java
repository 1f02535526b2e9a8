// Stands in for Kotlin stdlib's kotlin.collections.AbstractList.IteratorImpl (private there): a
// read-only iterator over a ReadOnlyList by index.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class j1 implements Iterator {
    public final ReadOnlyList list;
    public int index;

    public j1(ReadOnlyList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
