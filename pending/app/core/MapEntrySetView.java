/*
 * A set view over a BackingMap that behaves as an entry set when kind is 0 and as a key set for
 * any other kind. Reads and writes go straight to the map, so changes made through the view show
 * in the map and map changes show in the view. Size and clear are the same in both modes. Contains
 * and remove test or delete through the map's get, containsKey and remove methods. Add throws in
 * every mode. Iteration uses an EntryIterator for entries, and for keys a SegmentedIterator built
 * over eight fresh segments.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends BaseSet {

    public final BackingMap map;
    /**
     * The value 0 selects entry-set behavior; every other value, 1 included, falls into the
     * key-set branch of each switch.
     */
    public final int kind;

    public MapEntrySetView(int entrySetType, BackingMap map) {
        super(0);
        this.kind = entrySetType;
        this.map = map;
    }

    @Override
    public int size2() {
        // Both branches return map.size, so the kind makes no difference to the count.
        switch(this.kind) {
            case 0: // EntrySet
                return this.map.size;
            case 1: // KeySet
            default:
                return this.map.size;
        }
    }
    @Override
    public void clear() {
        switch(this.kind) {
            case 0: // EntrySet
                this.map.clear();
                return;
            case 1: // KeySet
            default:
                this.map.clear();
        }
    }
    @Override
    public boolean contains(Object element) {
        switch(this.kind) {
            case 0: // EntrySet
                if (!(element instanceof Map.Entry)) {
                    return false;
                } else {
                    Map.Entry entry = (Map.Entry)element;
                    Object entryVal = this.map.get(entry.getKey());
                    // A non-null mapped value is compared with equals, so the entry ("a", 2)
                    // matches only if get("a") equals 2. A null from get is ambiguous, so it
                    // counts as a match only when the entry's value is also null and containsKey
                    // confirms the key is present.
                    if (entryVal != null) {
                        return entryVal.equals(entry.getValue());
                    } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            case 1: // KeySet
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public boolean add(Object element) {
        switch(this.kind) {
            case 0: // EntrySet
                // The cast runs before the throw, so a non-Entry argument fails with
                // ClassCastException instead of UnsupportedOperationException.
                Map.Entry entry = (Map.Entry)element;
                throw new UnsupportedOperationException();
            case 1: // KeySet
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean remove(Object element) {
        switch(this.kind) {
            case 0: // EntrySet
                if (!(element instanceof Map.Entry)) {
                    return false;
                } else {
                    Map.Entry entry = (Map.Entry)element;
                    Object entryKey = entry.getKey();
                    Object entryVal = entry.getValue();
                    // The result is whatever the map's two-argument remove reports for this key
                    // and value.
                    return this.map.remove(entryKey, entryVal);
                }
            case 1: // KeySet
            default:
                BackingMap map = this.map;
                // The return value comes from the containsKey check, not from remove, so true
                // means the key was present before removal.
                if (map.containsKey(element)) {
                    map.remove(element);
                    return true;
                } else {
                    return false;
                }
        }
    }

    @Override
    public Iterator iterator() {
        switch(this.kind){
            case 0: // EntrySet
                return new EntryIterator(this.map);
            case 1: // KeySet
            default:
                // Each call builds eight new DefaultSegment(1) instances, so no segment state is
                // shared between iterators.
                Segment[] segments = new Segment[8];
                for(int s=0; s<8; s++) {
                    segments[s] = new DefaultSegment(1);
                }
                return new SegmentedIterator(this.map, segments);
        }
    }

}
