/*
 * A map entry tied to its owning SortedArrayMap, with a fixed Comparable key and a value that can
 * be replaced. Entries are ordered by key alone. Equality and hashing follow the Map.Entry
 * contract over both key and value, so these entries match equal entries from other maps.
 */
package app.core;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SortedArrayMap owner;
    public Object value;

    public ComparableEntry(SortedArrayMap owner, Comparable comparable, Object obj) {
        this.owner = owner;
        this.key = comparable;
        this.value = obj;
    }

    /**
     * Orders by key only. The argument must be another ComparableEntry, and a null key here throws
     * NullPointerException.
     */
    public final int compareTo(Object obj) {
        return this.key.compareTo(((ComparableEntry) obj).key);
    }

    /**
     * Both key and value are compared, and null is equal only to null.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Comparable comparable = this.key;
            if (comparable == null ? key == null : comparable.equals(key)) {
                Object obj2 = this.value;
                Object value = entry.getValue();
                if (obj2 == null ? value == null : obj2.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        int hashCode = comparable != null ? comparable.hashCode() : 0;
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // XOR of the key hash and the value hash, with null counting as 0. A key hash of 3 and a
        // value hash of 5 give 6.
        return hashCode ^ i;
    }

    public final Object setValue(Object obj) {
        // The owner's checkMutable runs before the value changes. The old value is returned.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.key);
        stringBuilder.append('=');
        stringBuilder.append(this.value);
        return stringBuilder.toString();
    }
}
