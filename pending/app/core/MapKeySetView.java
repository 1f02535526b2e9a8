/*
 * Presents the keys of a CompactHashMap as an immutable set. Membership asks the map, size is its
 * entryCount, and ordering, asList, array copying and iteration all go to the KeyListView.
 */
package app.core;

public final class MapKeySetView extends ImmutableSetBase {
    public final transient CompactHashMap map;
    public final transient KeyListView list;

    public MapKeySetView(CompactHashMap map, KeyListView list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableList asList() {
        return this.list;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] objArr) {
        return this.list.copyIntoArray(offset, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose lookup yields null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final boolean isPartialView() {
        // Always reports itself as a partial view backed by other storage.
        return true;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
