// Stands in for Compose's SnapshotStateList as the shrunk code names it (the final library class can't be
// extended): a snapshot-observable list of items that lazy lists read by count and index.
package app.core;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.RandomAccess;

public class Repository extends AbstractList<Object> implements RandomAccess {
    private final SnapshotStateList<Object> items = new SnapshotStateList<>();

    @Override public Object get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
    @Override public Object set(int index, Object item) { return items.set(index, item); }
    @Override public void add(int index, Object item) { items.add(index, item); }
    @Override public Object remove(int index) { return items.remove(index); }

    public int itemCount() { return size(); }
    public int count() { return size(); }
    public int getCount() { return size(); }
    public int getItemCount() { return size(); }
    public Object itemAt(int index) { return get(index); }

    /** A copy of the items as they are now (paging's ItemSnapshotList as the live guide's channel-id task reads it). */
    public Snapshot snapshot() { return new Snapshot(new java.util.ArrayList<>(items)); }

    /** The items of one moment. */
    public static final class Snapshot {
        public final java.util.ArrayList<Object> items;

        public Snapshot(java.util.ArrayList<Object> items) {
            this.items = items;
        }
    }
}
