/*
 * Presents a read-only list over an array it is given, keeping the array reference rather than
 * copying it.
 */
package app.core;

import java.util.Objects;

public final class ImmutableObjectList extends ReadOnlyList {
    public final transient int length;
    public final transient int offset;
    public final transient Object[] items;

    public ImmutableObjectList(Object[] items, int offset, int length) {
        super(3);
        this.items = items;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The bounds check against length comes before the array read. Example: with offset 1,
        // index 2 reads items[5], and an index equal to length fails here.
        LayerHost.checkElementIndex(index, this.length);
        // entries are stored in pairs, so every second slot from the offset is read
        Object obj = this.items[index + index + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
