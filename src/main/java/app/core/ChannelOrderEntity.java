/*
 * Holds one channel_order row as an immutable value: the sync builds it through the Kotlin factory
 * and the order queries read it back, both with id 0, and equality and hashing compare all five
 * fields.
 */
package app.core;

import java.util.Objects;

/** A row of `channel_order`: a channel's position within a category of an account (id 0 is assigned on insert). */
public final class ChannelOrderEntity {
    private final long id;
    private final long accountId;
    private final String categoryId;
    private final int streamId;
    private final int position;

    public ChannelOrderEntity(long id, long accountId, String categoryId, int streamId, int position) {
        this.id = id;
        this.accountId = accountId;
        this.categoryId = categoryId;
        this.streamId = streamId;
        this.position = position;
    }

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getStreamId() {
        return streamId;
    }

    public int getPosition() {
        return position;
    }

    /** The position, under the name the order comparator reads. */
    public int getSortOrder() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof and returns false; the class is final, so no subclass
        // can make equality asymmetric.
        if (!(o instanceof ChannelOrderEntity)) {
            return false;
        }
        ChannelOrderEntity e = (ChannelOrderEntity) o;
        // Id is compared too, but rows built by the sync and rows read back both carry id 0, so
        // those match on account, category, stream and position alone.
        return id == e.id && accountId == e.accountId && Objects.equals(categoryId, e.categoryId)
                && streamId == e.streamId && position == e.position;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping equal entities in the same hash
        // bucket.
        return Objects.hash(id, accountId, categoryId, streamId, position);
    }

    @Override
    public String toString() {
        return "ChannelOrderEntity(id=" + id + ", accountId=" + accountId + ", categoryId=" + categoryId
                + ", streamId=" + streamId + ", position=" + position + ")";
    }
}
