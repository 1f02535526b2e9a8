// Stands in for a shrunk Kotlin name of the shared empty list (Kotlin's EmptyList object: the type
// and its one instance a).
package app.core;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class bm2 extends AbstractList implements RandomAccess, Serializable {
    public static final bm2 a = new bm2();

    private bm2() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return a;
    }
}
