// Stands in for Kotlin stdlib's kotlin.collections.AbstractList.SubList (private there): a
// read-only view of fromIndex until toIndex of a ReadOnlyList.
package app.core;

import java.util.RandomAccess;

public class l1 extends ReadOnlyList implements RandomAccess {
    /**
     * These three fields are public here, while stdlib's SubList keeps its list, start index and
     * size private.
     */
    public final ReadOnlyList list;
    public final int fromIndex;
    public final int size;

    public l1(ReadOnlyList list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        int listSize = list.size();
        if (fromIndex < 0 || toIndex > listSize) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + listSize);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return list.get(fromIndex + index);
    }

    @Override
    public int getSize() {
        return size;
    }
}
