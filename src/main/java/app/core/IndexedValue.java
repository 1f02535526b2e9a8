/*
 * Immutable value and index pair; the constructor takes the value first.
 */
package app.core;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(Object obj, int i) {
        this.index = i;
        this.value = obj;
    }
}
