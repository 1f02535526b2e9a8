// Stands in for protobuf-lite's MapFieldLite as the decompiled map-merge helper reads it (its mutability flag as a
// field): a LinkedHashMap that is copied before a write when frozen, and refuses writes while frozen.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProtoMap extends LinkedHashMap {
    public boolean isMutable = true;

    public ProtoMap() {
    }

    public ProtoMap(Map source) {
        super(source);
    }

    /** A mutable copy (an empty map's copy is a new empty map). */
    public ProtoMap mutableCopy() {
        return isEmpty() ? new ProtoMap() : new ProtoMap(this);
    }

    public void makeImmutable() {
        isMutable = false;
    }

    public void ensureNotFrozen() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
