/*
 * Map entry whose key and value are fixed at construction and cannot be replaced. With kind 0 it
 * follows the Map.Entry contract for equality, hashing and text; any other kind falls back to
 * Object's identity-based behaviour, while getKey and getValue return the stored fields for every
 * kind.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final int kind;
    public final Object key;
    public final Object value;

    /**
     * kind 0 gives value semantics; any other value gives identity semantics.
     */
    public ReadOnlyEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        switch (this.kind) {
            case 0: {
                Map.Entry other;
                if (object instanceof Map.Entry) {
                    other = (Map.Entry) object;
                } else {
                    other = null;
                }
                // Matches any Map.Entry implementation with equal key and value, not only
                // ReadOnlyEntry; a non-entry argument gives false.
                return other != null && Intrinsics.areEqual(other.getKey(), this.key) && Intrinsics.areEqual(other.getValue(), getValue());
            }
            default:
                return super.equals(object);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0: {
                Object key = this.key;
                // Key hash XOR value hash, with null counting as 0; e.g. key "a" with a null value
                // hashes to "a".hashCode().
                int i = key != null ? key.hashCode() : 0;
                Object value = getValue();
                return i ^ (value != null ? value.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object object) {
        // Both branches throw, so no kind allows the value to change.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                Object value = getValue();
                // e.g. key "a" with a null value renders as a=null.
                return this.key + "=" + value;
            }
            default:
                return super.toString();
        }
    }
}
