/*
 * Immutable value holding a channel id, a nullable category id and a category index. Equality and
 * hashing cover all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CastingChannelState {
    public final int categoryIndex;
    public final String categoryId;
    public final int channelId;

    /**
     * The parameter order (channelId, categoryIndex, categoryId) differs from the order used by
     * equals, hashCode and toString.
     */
    public CastingChannelState(int channelId, int categoryIndex, String categoryId) {
        this.channelId = channelId;
        this.categoryId = categoryId;
        this.categoryIndex = categoryIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastingChannelState)) {
            return false;
        }
        CastingChannelState castingChannelState = (CastingChannelState) obj;
        // Intrinsics.areEqual compares the nullable category id safely, so two null ids count as
        // equal.
        return this.channelId == castingChannelState.channelId && Intrinsics.areEqual(this.categoryId, castingChannelState.categoryId) && this.categoryIndex == castingChannelState.categoryIndex;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.channelId) * 31;
        String categoryId = this.categoryId;
        // A null category id adds 0. Example: channelId 5, no category and index 2 give
        // (5*31+0)*31+2 = 4807.
        int hash2 = (hash + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        return Integer.hashCode(this.categoryIndex) + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderUtils.start("CastingChannelState(channelId=", this.channelId, ", categoryId=", this.categoryId, ", categoryIndex=");
        return HashUtils.finishWithInt(this.categoryIndex, ")", builder);
    }
}
