/*
 * A read-only set view over an immutable map. Membership questions go to the map, iteration and
 * array copying go to a backing list, and the size is read from the map's size field.
 */
package app.core;

import java.util.Iterator;

public final class ImmutableEntrySetView extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient ImmutableObjectList list;

    public ImmutableEntrySetView(ImmutableMapBase map, ImmutableObjectList list) {
        super(3);
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(java.lang.Object obj) {
        // The element is passed straight to map.get, and any object with a non-null lookup counts
        // as a member.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        // Iteration always starts at index 0 of the backing list.
        return this.list.listIterator(0);
    }

    @Override
    public final int copyIntoArray(java.lang.Object[] array) {
        return this.list.copyIntoArray(array);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
