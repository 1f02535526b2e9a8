// Stands in for the immutable key/value pair the decompiled toSnapshot helper makes of an EntryRecord.
package app.core;

import java.util.Map;

public final class EntrySnapshot implements Map.Entry {
    private final Object key;
    private final Object value;

    public EntrySnapshot(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
