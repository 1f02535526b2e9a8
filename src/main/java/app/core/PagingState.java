/*
 * Snapshot of loaded pages, an optional anchor position, the PagingConfig and a leading
 * placeholder count, compared and hashed by value over all four fields.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingConfig;

public final class PagingState {
    public final Integer anchorPosition;
    public final PagingConfig config;
    public final int leadingPlaceholderCount;
    public final List pages;

    public PagingState(List pages, Integer anchorPosition, PagingConfig config, int leadingPlaceholderCount) {
        this.pages = pages;
        this.anchorPosition = anchorPosition;
        this.config = config;
        this.leadingPlaceholderCount = leadingPlaceholderCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // pages is compared through its own equals, so this instance needs a non-null pages;
        // anchorPosition and config are compared null-safely.
        if (obj instanceof PagingState) {
            PagingState other = (PagingState) obj;
            List otherPages = other.pages;
            if (this.pages.equals(otherPages) && Intrinsics.areEqual(this.anchorPosition, other.anchorPosition) && Intrinsics.areEqual(this.config, other.config) && this.leadingPlaceholderCount == other.leadingPlaceholderCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the four hashes with no multiplier, so equal sums from different fields collide. A
        // null anchor adds 0, while pages and config must be non-null here.
        int hashCode = this.pages.hashCode();
        Integer num = this.anchorPosition;
        return Integer.hashCode(this.leadingPlaceholderCount) + this.config.hashCode() + hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PagingState(pages=");
        sb.append(this.pages);
        sb.append(", anchorPosition=");
        sb.append(this.anchorPosition);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", leadingPlaceholderCount=");
        return ChannelUtil.appendAndClose(sb, this.leadingPlaceholderCount, ')');
    }
}
