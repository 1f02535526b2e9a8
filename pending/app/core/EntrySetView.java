/*
 * Presents the entries of a SnapshotPair as a read-only set. Membership is a key lookup in the
 * map, size comes from map.entries, and both iterators walk the SnapshotEntryList produced by
 * createEntryList from index 0.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends CompactSet {
    public final SnapshotPair map;

    public EntrySetView(SnapshotPair map) {
        super(2);
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry counts as present only when the map returns a non-null value for its key that
        // equals the entry's value, so an entry holding a null value never matches.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object obj2 = this.map.get(entry.getKey());
            if (obj2 != null && obj2.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed over the map's own entrySet, not over this view's iterator.
        return HashUtils.setHashCode(this.map.entrySet());
    }

    @Override
    public final EntryListBase createEntryList() {
        return new SnapshotEntryList(this);
    }

    @Override
    public final int size() {
        return this.map.entries.size();
    }

    @Override
    public final Iterator iterator() {
        return entryList().listIterator(0);
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return entryList().listIterator(0);
    }
}
