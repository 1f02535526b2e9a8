/*
 * Immutable triple of a count, a long size and an enabled flag, fixed at construction.
 */
package app.core;

public final class LayoutCacheKey {
    public final int count;

    public final long size;

    public final boolean enabled;

    public LayoutCacheKey(int count, long size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
        this.count = count;
    }
}
