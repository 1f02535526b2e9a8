/*
 * Walks the keys of an IntSparseMap by position, from 0 up to the map's current size; nextInt does
 * no bounds check of its own.
 */
package app.core;

public final class IntIterator extends kotlin.collections.IntIterator {
    public final IntSparseMap map;
    public int index;

    public IntIterator(IntSparseMap intSparseMap) {
        this.map = intSparseMap;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.size();
    }

    @Override
    public final int nextInt() {
        int i = this.index;
        this.index = i + 1;
        return this.map.keyAt(i);
    }
}
