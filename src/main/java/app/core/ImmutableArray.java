/*
 * A fixed list over the first count slots of an array; elements past count are never read. The
 * shared EMPTY instance has no elements.
 */
package app.core;

import java.util.Objects;

public final class ImmutableArray extends ArrayBackedList {

    public static final ImmutableArray EMPTY =
            new ImmutableArray(0, new Object[0]);

    public final transient Object[] elements;
    public final transient int count;

    public ImmutableArray(int count, Object[] elements) {
        super(1);
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final int arrayEnd() {
        return this.count;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index must be below count, and a null slot makes get throw a NullPointerException.
        MediaScreenUtils.checkElementIndex(i, this.count);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final int copyInto(Object[] target) {
        // The target must hold at least count elements; the number copied is returned.
        System.arraycopy(this.elements, 0, target, 0, this.count);
        return this.count;
    }
}
