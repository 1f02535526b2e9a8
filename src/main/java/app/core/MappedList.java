/*
 * List view that maps each source element when it is read. Size, emptiness and removals go
 * straight to the source, so the view and the source always agree. add and set are not overridden,
 * so AbstractList's defaults apply to them.
 */
package app.core;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;
    public final Function mapper;

    public MappedList(List source, Function mapper) {
        source.getClass();
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object get(int index) {
        // The mapper runs on every get, so reading the same index twice calls it twice; no result
        // is cached.
        return this.mapper.apply(this.source.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new vo4(this, this.source.listIterator(index), 0);
    }

    @Override
    public final Object remove(int index) {
        // Removes the element from the source and returns its mapped form.
        return this.mapper.apply(this.source.remove(index));
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clears the source's subList in place. For example, removeRange(1, 3) on five elements
        // leaves three.
        this.source.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
