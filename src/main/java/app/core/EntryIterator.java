/*
 * Iterates an ArrayMap by index and acts as its own Map.Entry. next advances index and returns
 * this same object, so the entry methods read the slot at the current index, and an entry kept
 * after further iteration reflects the newer position. entryValid is set by next and cleared by
 * remove. While it is clear, the entry methods log an error and return null, false or 0.
 */
package app.core;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EntryIterator implements Iterator, Map.Entry {
    public boolean entryValid;
    public final ArrayMap container;
    public int lastIndex;
    public int index;

    public EntryIterator(ArrayMap container) {
        this.container = container;
        // lastIndex is the last valid slot. For an empty map it is -1 while index starts at -1, so
        // hasNext is false from the start.
        this.lastIndex = container.size() - 1;
        this.index = -1;
    }

    @Override
    public final Object getKey() {
        if (!this.entryValid) {
            Logger5.logError("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.keyAt(this.index);
    }

    @Override
    public final Object getValue() {
        if (!this.entryValid) {
            Logger5.logError("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.valueAt(this.index);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ElementChecks.throwNoSuchElement();
            return null;
        } else {
            // next moves to the next index before the entry is marked valid, so the first call
            // reads slot 0.
            this.index += 1;
            this.entryValid = true;
            return this;
        }
    }

    @Override
    public final Object setValue(Object obj) {
        if (!this.entryValid) {
            Logger5.logError("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.setValueAt(this.index, obj);
    }

    @Override  // java.util.Iterator
    public final void remove() {
        if (this.entryValid) {
            this.container.removeAt(this.index);
            // removeAt shifts later entries down one slot, so index and lastIndex both step back.
            // For example, with three entries and removal at index 1, index becomes 0 and
            // lastIndex 1, and next returns the entry formerly at index 2.
            this.index--;
            this.lastIndex--;
            this.entryValid = false;
            return;
        }
        // Calling remove before next, or twice without a next in between, throws here.
        Intrinsics.throwIllegalState();
    }

    @Override  // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (!this.entryValid) {
            Logger5.logError("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry otherEntry = (Map.Entry) obj;
            Object key = otherEntry.getKey();
            SimpleArrayMap entryContainer = this.container;
            // The given entry equals this one when both its key and value equal those at the
            // current index, with nulls compared as equal.
            if (Intrinsics.areEqual(key, entryContainer.keyAt(this.index)) && Intrinsics.areEqual(otherEntry.getValue(), entryContainer.valueAt(this.index))) {
                return true;
            }
        }
        return false;
    }

    @Override  // java.util.Map.Entry
    public final int hashCode() {
        if (this.entryValid) {
            SimpleArrayMap entryContainer = this.container;
            Object key = entryContainer.keyAt(this.index);
            Object value = entryContainer.valueAt(this.index);
            int keyHash = key == null ? 0 : key.hashCode();
            // Follows the Map.Entry hash rule: the key hash XOR the value hash, where a null
            // counts as 0.
            return keyHash ^ (value != null ? value.hashCode() : 0);
        }
        Logger5.logError("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
