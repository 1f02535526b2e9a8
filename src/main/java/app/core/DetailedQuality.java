/*
 * Pairs a display label with a coarse Quality bucket and a sub-priority inside that bucket, plus a
 * flag for unknown entries. getSortOrder turns the bucket and sub-priority into one sortable
 * number, and equality covers all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailedQuality {
    public static final int $stable = 0;
    public static final String UNKNOWN_LABEL = "?";
    public static final Factory Companion = new Factory(null);
    private final Quality bucket;
    private final boolean isUnknown;
    private final String label;
    private final int subPriority;

    public DetailedQuality(String label, Quality bucket, int subPriority, boolean isUnknown) {
        // The getClass calls make a null label or bucket throw NullPointerException at
        // construction.
        label.getClass();
        bucket.getClass();
        this.label = label;
        this.bucket = bucket;
        this.subPriority = subPriority;
        this.isUnknown = isUnknown;
    }

    public DetailedQuality(String label, Quality bucket, int subPriority, boolean isUnknown, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 8 of defaultsMask means the caller left out isUnknown, which then defaults to false;
        // other bits are ignored here.
        this(label, bucket, subPriority, (defaultsMask & 8) != 0 ? false : isUnknown);
    }

    public final Quality getBucket() {
        return this.bucket;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getSortOrder() {
        // The bucket priority dominates: priority 3 with sub-priority 7 gives 307. Buckets stay in
        // order only while subPriority is between 0 and 99, because a sub-priority of 100 would
        // tie with the next bucket's 0.
        return (this.bucket.getPriority() * 100) + this.subPriority;
    }

    public final boolean isUnknown() {
        return this.isUnknown;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailedQuality)) {
            return false;
        }
        DetailedQuality detailedQuality = (DetailedQuality) obj;
        if (!Intrinsics.areEqual(this.label, detailedQuality.label)) {
            return false;
        }
        if (this.bucket != detailedQuality.bucket) {
            return false;
        }
        if (this.subPriority != detailedQuality.subPriority) {
            return false;
        }
        return this.isUnknown == detailedQuality.isUnknown;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isUnknown) + ChannelUtil.mixInt(this.subPriority, (this.bucket.hashCode() + (this.label.hashCode() * 31)) * 31, 31);
    }

    public String toString() {
        String label = this.label;
        Quality bucket = this.bucket;
        int subPriority = this.subPriority;
        boolean isUnknown = this.isUnknown;
        return "DetailedQuality(label=" + label + ", bucket=" + bucket + ", subPriority=" + subPriority + ", isUnknown=" + isUnknown + ")";
    }

    /**
     * Empty holder used as the Companion; it has no members of its own.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
