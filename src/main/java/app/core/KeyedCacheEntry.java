/*
 * A cache key that combines a value, a KeyComparer and an EntryKind, and delegates key equality
 * and hashing to the comparer.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedCacheEntry {
    public final Object key;
    public final KeyComparer codec;
    public final EntryKind kind;

    public KeyedCacheEntry(Object key, KeyComparer codec, EntryKind kind) {
        this.key = key;
        this.codec = codec;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KeyedCacheEntry) {
            KeyedCacheEntry that = (KeyedCacheEntry) other;
            // Equal comparers are required first, then the comparer judges the keys, and kinds are
            // compared by identity.
            if (Intrinsics.areEqual(this.codec, that.codec) && this.codec.areEquivalent(this.key, that.key) && this.kind == that.kind) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal entries share a comparer, so hashOf must give the same result for keys that
        // areEquivalent accepts.
        return this.kind.hashCode() + ((this.codec.hashOf(this.key) + (this.codec.hashCode() * 31)) * 31);
    }
}
