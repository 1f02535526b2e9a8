/*
 * Map with String keys whose entries and value lists all live in one Object array, with an int
 * array of end offsets beside it. A map is built either empty or by merging two existing maps in
 * key order. Each entry's value is an EntryView bound to this map and to the entry's slot.
 * getEntryAt returns null past the last entry, and the merge constructor uses that null as its
 * stop signal. hashCode and toString are computed once from AbstractMap and then cached.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PersistentSortedMap extends AbstractMap {
    public static final OrderingComparator POOL = new OrderingComparator(4);
    /**
     * Filled on the first toString call and returned from then on; nothing in this class resets
     * it.
     */
    public String cachedString = null;
    public final Object[] elements;
    public final int[] indices;
    /**
     * Single entry-set view. It is created during field initialization, before the constructor
     * body assigns elements and indices.
     */
    public final EntryView entrySetView = new EntryView(this, -1);
    public Integer cachedHash = null;

    public PersistentSortedMap() {
        // Runs the general building steps over an empty list. Neither iterator check throws, size
        // is 0, elements becomes a zero-length array and indices becomes {0}, so getEntryAt
        // returns null for any non-negative index.
        List list = Collections.EMPTY_LIST;
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw ChannelUtil.unexpectedElement(iterator);
        }
        int size = list.size();
        Object[] objArr = new Object[size];
        Iterator iterator2 = list.iterator();
        if (iterator2.hasNext()) {
            throw ChannelUtil.unexpectedElement(iterator2);
        }
        int[] iArr = {0};
        this.elements = shouldCompact(size, 0) ? Arrays.copyOf(objArr, 0) : objArr;
        this.indices = iArr;
    }

    /*
     * Merges two maps. Entries come first in the element array, followed by the
     * values of every entry; indices[0] holds the entry count and indices[k + 1]
     * the end offset of the values of entry k.
     */
    public PersistentSortedMap(PersistentSortedMap persistentSortedMap, PersistentSortedMap persistentSortedMap2) {
        // Both inputs must have their entries sorted by key for the output to stay sorted. Each
        // input is walked once with its own index.
        int size = persistentSortedMap.size();
        // cursor starts at the combined entry count, the first slot that can hold a value. One
        // slot is reserved for every input entry, even though a key present in both maps later
        // yields a single entry.
        int cursor = persistentSortedMap2.size() + size;
        // indices[size()] is the end offset of a map's last value list, which is the map's used
        // length, so capacity is the sum of the two used lengths. Example: a map with 2 entries
        // and 3 values plus a map with 1 entry and 2 values gives capacity 5 + 3 = 8 and a
        // starting cursor of 3.
        int capacity = persistentSortedMap.indices[persistentSortedMap.size()] + persistentSortedMap2.indices[persistentSortedMap2.size()];
        int indexLength = cursor + 1;
        Object[] objArr = new Object[capacity];
        int[] iArr3 = new int[indexLength];
        iArr3[0] = cursor;
        Map.Entry entryAt = persistentSortedMap.getEntryAt(0);
        Map.Entry entryAt2 = persistentSortedMap2.getEntryAt(0);
        int secondIndex = 0;
        int firstIndex = 0;
        int outIndex = 0;
        loop0:
        while (entryAt != null || entryAt2 != null) {
            int nextIndex = outIndex + 1;
            if (entryAt != null) {
                if (entryAt2 != null) {
                    // Keys are cast to String and ordered with String.compareTo.
                    int compare = ((String) entryAt.getKey()).compareTo((String) entryAt2.getKey());
                    // Equal keys produce one output entry whose values are a sorted merge of both
                    // value lists.
                    if (compare == 0) {
                        secondIndex++;
                        firstIndex++;
                        String key = (String) entryAt.getKey();
                        objArr[outIndex] = new AbstractMap.SimpleImmutableEntry(key, new EntryView(this, outIndex));
                        EntryView entryView = (EntryView) entryAt.getValue();
                        EntryView entryView2 = (EntryView) entryAt2.getValue();
                        int firstPos = 0;
                        int secondPos = 0;
                        while (true) {
                            int end = entryView.getEnd();
                            PersistentSortedMap owner = entryView.owner;
                            // The value merge ends only when both lists are used up. Then the end
                            // offset is recorded and both entry cursors advance.
                            if (firstPos >= end - entryView.getStart() && secondPos >= entryView2.getEnd() - entryView2.getStart()) {
                                iArr3[nextIndex] = cursor;
                                entryAt = persistentSortedMap.getEntryAt(firstIndex);
                                entryAt2 = persistentSortedMap2.getEntryAt(secondIndex);
                                outIndex = nextIndex;
                                continue loop0;
                            }
                            int order;
                            // When one list is used up, order is forced toward the other list, so
                            // its remaining values are copied without any comparison.
                            if (firstPos == entryView.getEnd() - entryView.getStart()) {
                                order = 1;
                            } else if (secondPos == entryView2.getEnd() - entryView2.getStart()) {
                                order = -1;
                            } else {
                                order = 0;
                            }
                            int pos;
                            if (order == 0) {
                                OrderingComparator orderingComparator = KeyOrders.STRING_ORDER;
                                Object first = owner.elements[entryView.getStart() + firstPos];
                                pos = firstPos;
                                Object second = entryView2.owner.elements[entryView2.getStart() + secondPos];
                                // Values are compared with KeyOrders.STRING_ORDER. On a tie only
                                // the second map's value is copied and both positions advance, so
                                // a value present in both lists appears once. Example: [a, c] and
                                // [b, c] merge to [a, b, c].
                                order = KeyOrders.STRING_ORDER.compare(first, second);
                            } else {
                                pos = firstPos;
                            }
                            Object element;
                            if (order < 0) {
                                firstPos = pos + 1;
                                element = owner.elements[entryView.getStart() + pos];
                            } else {
                                int nextSecond = secondPos + 1;
                                element = entryView2.owner.elements[entryView2.getStart() + secondPos];
                                if (order == 0) {
                                    secondPos = nextSecond;
                                    firstPos = pos + 1;
                                } else {
                                    secondPos = nextSecond;
                                    firstPos = pos;
                                }
                            }
                            objArr[cursor] = element;
                            cursor++;
                        }
                    }
                    // Reached only when compare is nonzero, because the equal case always
                    // continues the outer loop. Whichever entry has the smaller key is copied
                    // whole with copyEntry.
                    if (compare >= 0) {
                        secondIndex++;
                        cursor = copyEntry(entryAt2, outIndex, cursor, objArr, iArr3);
                        entryAt2 = persistentSortedMap2.getEntryAt(secondIndex);
                    } else {
                        firstIndex++;
                        cursor = copyEntry(entryAt, outIndex, cursor, objArr, iArr3);
                        entryAt = persistentSortedMap.getEntryAt(firstIndex);
                    }
                } else {
                    firstIndex++;
                    cursor = copyEntry(entryAt, outIndex, cursor, objArr, iArr3);
                    entryAt = persistentSortedMap.getEntryAt(firstIndex);
                }
            } else {
                secondIndex++;
                cursor = copyEntry(entryAt2, outIndex, cursor, objArr, iArr3);
                entryAt2 = persistentSortedMap2.getEntryAt(secondIndex);
            }
            outIndex = nextIndex;
        }
        // Close the gap left by merged duplicate keys between the entries and their values.
        int reserved = iArr3[0];
        // shift equals the number of keys found in both maps, because each such key used two
        // reserved slots but produced only one entry.
        int shift = reserved - outIndex;
        if (shift != 0) {
            // Every recorded offset, including the count in slot 0, moves down by shift, so
            // indices[0] becomes the real entry count outIndex.
            for (int i10 = 0; i10 <= outIndex; i10++) {
                iArr3[i10] = iArr3[i10] - shift;
            }
            int total = iArr3[outIndex];
            int valueCount = total - outIndex;
            Object[] objArrCopyOf;
            // A fresh array of exactly total slots is made only when a capacity above 16 would
            // waste more than 10% of its slots. Otherwise the values move within the same array,
            // which System.arraycopy handles correctly even though the ranges overlap.
            if (shouldCompact(capacity, total)) {
                objArrCopyOf = new Object[total];
                System.arraycopy(objArr, 0, objArrCopyOf, 0, outIndex);
            } else {
                objArrCopyOf = objArr;
            }
            // Values slide from the reserved start down to the slot just after the last entry.
            // Example: {x:[1]} merged with {x:[2]} gives capacity 4, reserved 2, outIndex 1, shift
            // 1 and total 3, and moves values 1 and 2 from slots 2 and 3 down to slots 1 and 2.
            System.arraycopy(objArr, reserved, objArrCopyOf, outIndex, valueCount);
            objArr = objArrCopyOf;
        }
        this.elements = objArr;
        int i13 = iArr3[0] + 1;
        // The offset array is trimmed to entry count plus one slots, under the same 90% rule used
        // for the elements.
        this.indices = shouldCompact(indexLength, i13) ? Arrays.copyOf(iArr3, i13) : iArr3;
    }

    /**
     * True when the allocated size i is above 16 and the used size i2 is below 90% of it. Example:
     * i = 20 and i2 = 17 give 180 > 170, which is true; i = 20 and i2 = 18 give 180 > 180, which
     * is false. Any i of 16 or less gives false.
     */
    public static boolean shouldCompact(int i, int i2) {
        return i > 16 && i * 9 > i2 * 10;
    }

    public final Set entrySet() {
        return this.entrySetView;
    }

    /**
     * Computed once by AbstractMap from the entry set and then cached. The cached value holds only
     * as long as the entries do not change after construction.
     */
    public final int hashCode() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        int iHashCode = super.hashCode();
        this.cachedHash = Integer.valueOf(iHashCode);
        return iHashCode;
    }

    public final String toString() {
        String str = this.cachedString;
        if (str != null) {
            return str;
        }
        String strSuper_toString = super.toString();
        this.cachedString = strSuper_toString;
        return strSuper_toString;
    }

    /**
     * Copies one entry's value range from the map that owns it into objArr starting at cursor i2.
     * It then stores a new entry for the same key at slot i, bound to this map, records the new
     * end at iArr[i + 1], and returns that end as the next cursor.
     */
    public final int copyEntry(Map.Entry entry, int i, int i2, Object[] objArr, int[] iArr) {
        EntryView entryView = (EntryView) entry.getValue();
        int end = entryView.getEnd() - entryView.getStart();
        System.arraycopy(entryView.owner.elements, entryView.getStart(), objArr, i2, end);
        int i3 = i2 + end;
        objArr[i] = new AbstractMap.SimpleImmutableEntry((String) entry.getKey(), new EntryView(this, i));
        iArr[i + 1] = i3;
        return i3;
    }

    /**
     * Returns null for any index at or past the entry count held in indices[0]. A negative index
     * is not checked.
     */
    public final Map.Entry getEntryAt(int i) {
        if (i < this.indices[0]) {
            return (Map.Entry) this.elements[i];
        }
        return null;
    }
}
