/*
 * Mutable map from preference keys to values, guarded by a frozen flag. Each mutating method calls
 * checkNotFrozen first, which fails once the guard reports frozen. Byte arrays are copied when
 * stored and when read through get or asMap, so callers never share the stored array, and equals
 * and hashCode compare arrays by content. Sets are stored as unmodifiable copies, and a null value
 * removes the key.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PreferenceMap {
    public final LinkedHashMap entries;
    public final MenuItemView guard;

    public PreferenceMap(LinkedHashMap linkedHashMap, boolean startFrozen) {
        this.entries = linkedHashMap;
        this.guard = new MenuItemView(startFrozen);
    }

    public PreferenceMap(boolean startFrozen) {
        this(new LinkedHashMap(), startFrozen);
    }

    public final Map asMap() {
        Iterable<Map.Entry> iterable = (Iterable) this.entries.entrySet();
        // Sizes the copy for the entry count, with a floor of 16, so filling it does not trigger a
        // rehash.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Map.Entry mapEntry : iterable) {
            ObjectPair objectPair;
            Object value = mapEntry.getValue();
            // Arrays are copied into the snapshot so that changing a returned array cannot alter
            // the stored preference.
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                objectPair = new ObjectPair(mapEntry.getKey(), Arrays.copyOf(bytes, bytes.length));
            } else {
                objectPair = new ObjectPair(mapEntry.getKey(), mapEntry.getValue());
            }
            linkedHashMap.put(objectPair.first, objectPair.second);
        }
        Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        unmodifiableMap.getClass();
        return unmodifiableMap;
    }

    public final void checkNotFrozen() {
        if (((AtomicBoolean) this.guard.frozen).get()) {
            ErrorUtils.illegalState("Do mutate preferences once returned to DataStore.");
        }
    }

    public final Object get(PreferenceKey key) {
        Object value = this.entries.get(key);
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            value = Arrays.copyOf(bytes, bytes.length);
        }
        return value;
    }

    public final void remove(PreferenceKey key) {
        checkNotFrozen();
        this.entries.remove(key);
    }

    public final void set(PreferenceKey key, Object value) {
        putValue(key, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PreferenceMap) {
            LinkedHashMap otherEntries = ((PreferenceMap) obj).entries;
            LinkedHashMap ownEntries = this.entries;
            if (otherEntries == ownEntries) {
                return true;
            }
            // Equal sizes, plus every entry of the other map being matched below, means both maps
            // hold the same keys.
            if (otherEntries.size() != ownEntries.size()) {
                return false;
            }
            if (otherEntries.isEmpty()) {
                return true;
            }
            Iterator it = otherEntries.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) it.next();
                Object ownValue = ownEntries.get(mapEntry.getKey());
                // A missing key or a null value in this map fails the match. Byte arrays match by
                // content, so two maps holding separate copies of {1, 2} are equal.
                if (ownValue != null) {
                    Object value = mapEntry.getValue();
                    if (value instanceof byte[]) {
                        if ((ownValue instanceof byte[]) && Arrays.equals((byte[]) value, (byte[]) ownValue)) {
                            continue;
                        }
                    } else if (Intrinsics.areEqual(value, ownValue)) {
                        continue;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public final void putValue(PreferenceKey key, Object value) {
        checkNotFrozen();
        // Passing null deletes the key rather than storing null, so stored values stay non-null.
        if (value == null) {
            remove(key);
            return;
        }
        Map map = this.entries;
        if (value instanceof Set) {
            // Copied into an unmodifiable set, so later changes to the caller's set do not reach
            // the map and the stored set cannot be changed through get.
            Set set = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) value));
            map.put(key, set);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            map.put(key, Arrays.copyOf(bytes, bytes.length));
            return;
        }
        map.put(key, value);
    }

    @Override
    public final int hashCode() {
        Iterable<Map.Entry> iterable = (Iterable) this.entries.entrySet();
        // Only values are summed and keys are left out. Addition makes the result independent of
        // entry order, and arrays hash by content to agree with equals.
        int hash = 0;
        for (Map.Entry mapEntry : iterable) {
            Object value = mapEntry.getValue();
            if (value instanceof byte[]) {
                hash += Arrays.hashCode((byte[]) value);
            } else {
                hash += value.hashCode();
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Entries are joined with a comma and newline inside braces. A limit of -1 means no entry
        // is cut off.
        return CollectionsKt.joinToString((Iterable) this.entries.entrySet(), ",\n", "{\n", "\n}", -1, "...", new MultiCaseMapper(23));
    }
}
