/*
 * Wraps a single long so it can be compared and hashed as a value.
 */
package app.core;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Two spans are equal exactly when their packed longs match; null or any other type gives
     * false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GridItemSpan) {
            return this.packedValue == ((GridItemSpan) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.wrap(this.packedValue, "GridItemSpan(packedValue=", ")");
    }
}
