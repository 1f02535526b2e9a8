/*
 * A value pair of a stream id and an order; equality and hashing use both fields.
 */
package app.core;

public final class FavoriteEntry {
    public final int order;
    public final int streamId;

    /**
     * The constructor takes streamId first and order second.
     */
    public FavoriteEntry(int i, int i2) {
        this.streamId = i;
        this.order = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteEntry)) {
            return false;
        }
        FavoriteEntry favoriteEntry = (FavoriteEntry) obj;
        if (this.streamId != favoriteEntry.streamId) {
            return false;
        }
        return this.order == favoriteEntry.order;
    }

    @Override
    public final int hashCode() {
        // Computed as 31·streamId + order, since Integer.hashCode returns the value. For example,
        // streamId 2 and order 3 give 65.
        return Integer.hashCode(this.order) + (Integer.hashCode(this.streamId) * 31);
    }

    @Override
    public final String toString() {
        return vm5.h(this.streamId, "FavoriteEntry(streamId=", ", order=", ")", this.order);
    }
}
