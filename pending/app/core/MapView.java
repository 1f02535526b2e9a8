/*
 * Presents a StringMap as a live set over the same storage: kind 0 treats elements as Map.Entry
 * pairs, and any other kind treats them as bare keys. Lookups and removals go through the map's
 * indexOfKey, valuesArray and removeEntryAt, so a change made through this view shows in the map
 * at once. Adding is never supported. remove, removeAll and retainAll call the map's
 * checkIsMutable before they change anything, while clear goes straight to the map's clear.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapView extends BaseSet {
    /**
     * Picks the view: 0 for entries, any other value for keys. Each switch below reads it.
     */
    public final int kind;
    /**
     * The backing map, shared with its owner. The view holds no elements of its own.
     */
    public final StringMap map;

    public MapView(StringMap stringMap, int i) {
        super(0);
        this.kind = i;
        this.map = stringMap;
    }

    /**
     * Both kinds reject additions. Kind 0 first casts the argument to Map.Entry, so an argument
     * that is not an entry fails with ClassCastException instead.
     */
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // getClass on a null entry throws NullPointerException before the
                // UnsupportedOperationException is reached.
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean addAll(Collection collection) {
        int i = this.kind;
        // A null collection fails here with NullPointerException before either branch throws.
        collection.getClass();
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        // Size comes straight from the map's length field and is the same for both kinds.
        return this.map.length;
    }

    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    /**
     * For entries, the result is true only when the key is present and its stored value equals the
     * entry's value. For example, a map holding a→1 contains (a,1) but not (a,2). An argument that
     * is not an entry gives false.
     */
    public final boolean contains(Object obj) {
        StringMap stringMap;
        int h;
        switch (this.kind) {
            case 0:
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    stringMap = this.map;
                    Map.Entry entry = (Map.Entry) obj;
                    h = stringMap.indexOfKey(entry.getKey());
                    // A negative index means the key is absent.
                    if (h < 0) {
                        return z;
                    }
                    Object[] objArr = stringMap.valuesArray;
                    objArr.getClass();
                    // areEqual treats two nulls as equal, so (k,null) matches key k stored with a
                    // null value.
                    z = Intrinsics.areEqual(objArr[h], entry.getValue());
                }
                return z;
            default:
                return this.map.containsKey(obj);
        }
    }

    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // The entry view hands the whole collection to the map's containsAllEntries; the
                // key view uses the base class.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    /**
     * MapIterator gets mode 0 for the entry view and mode 1 for every other kind.
     */
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapIterator(this.map, 0);
            default:
                return new MapIterator(this.map, 1);
        }
    }

    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    StringMap stringMap = this.map;
                    Map.Entry entry = (Map.Entry) obj;
                    // checkIsMutable runs before the lookup, so it is reached even when nothing
                    // would match.
                    stringMap.checkIsMutable();
                    int h = stringMap.indexOfKey(entry.getKey());
                    if (h >= 0) {
                        Object[] objArr = stringMap.valuesArray;
                        objArr.getClass();
                        // The entry is removed only if the stored value also matches. Removing
                        // (a,2) leaves a→1 in place and returns false.
                        if (Intrinsics.areEqual(objArr[h], entry.getValue())) {
                            stringMap.removeEntryAt(h);
                            return true;
                        }
                    }
                }
                return false;
            // Key view: removes the key's entry if it is present and reports whether one was
            // removed.
            default:
                StringMap stringMap2 = this.map;
                stringMap2.checkIsMutable();
                int h2 = stringMap2.indexOfKey(obj);
                if (h2 < 0) {
                    return false;
                }
                stringMap2.removeEntryAt(h2);
                return true;
        }
    }

    public final boolean removeAll(Collection collection) {
        int i = this.kind;
        StringMap stringMap = this.map;
        collection.getClass();
        switch (i) {
            case 0:
                // Both kinds call checkIsMutable first and then pass the collection to the base
                // class.
                stringMap.checkIsMutable();
                return super.removeAll(collection);
            default:
                stringMap.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    public final boolean retainAll(Collection collection) {
        int i = this.kind;
        StringMap stringMap = this.map;
        collection.getClass();
        switch (i) {
            case 0:
                stringMap.checkIsMutable();
                return super.retainAll(collection);
            default:
                stringMap.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
