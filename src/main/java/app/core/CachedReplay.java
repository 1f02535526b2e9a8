/*
 * A value holding a list of ReplayItem entries together with a day count and a millisecond
 * timestamp, with equality and hashing over all three fields.
 */
package app.core;

import java.util.List;

public final class CachedReplay {
    public final long atMs;
    public final int days;
    public final List<ReplayItem> items;

    /**
     * The arguments come in the order days, timestamp, list, which differs from the field order;
     * the list reference is stored as given.
     */
    public CachedReplay(int n, long l, List list) {
        this.atMs = l;
        this.days = n;
        this.items = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CachedReplay) {
            CachedReplay other = (CachedReplay) object;
            // items must not be null, because both equals and hashCode call methods on it
            // directly.
            if (this.atMs == other.atMs && this.days == other.days && this.items.equals(other.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int atHash = Long.hashCode(this.atMs) * 31;
        int combined = ChannelUtil.mixInt(this.days, atHash, 31);
        // The int sum can overflow and wrap around, which does not affect its use as a hash.
        return this.items.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "CachedReplay(atMs=" + this.atMs + ", days=" + this.days + ", items=" + this.items + ")";
    }
}
