// Stands in for a shrunk immutable-list base (Guava's ImmutableList internals) over a backing array.
package app.core;

import java.util.AbstractList;

public abstract class ArrayBackedList extends AbstractList {
    public ArrayBackedList(int kind) {
    }

    public abstract int arrayEnd();
    public abstract int arrayStart();
    public abstract Object[] backingArray();
    public abstract int copyInto(Object[] target);
}
