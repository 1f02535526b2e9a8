/*
 * Exposes the holder's current snapshot as a list of immutable key-value entries, pairing the i-th
 * key with the i-th value.
 */
package app.core;

import java.util.AbstractMap;

public final class SnapshotEntryList extends AbstractEntryList {
    public final EntrySetView mapHolder;

    @Override
    public final Object get(int i) {
        // The snapshot is reread on every call, so keys and values must stay index-aligned for the
        // pairs to match.
        SnapshotPair snapshotPair = this.mapHolder.snapshot;
        return new AbstractMap.SimpleImmutableEntry(snapshotPair.keySet.elements.get(i), snapshotPair.values.get(i));
    }

    @Override
    public final int size() {
        // The length comes from the values list alone.
        return this.mapHolder.snapshot.values.size();
    }

    public SnapshotEntryList(EntrySetView entrySetView) {
        super(2);
        this.mapHolder = entrySetView;
    }
}
