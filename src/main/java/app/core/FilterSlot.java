/*
 * Immutable record of one filter position: its index, an enabled flag and two FilterValue entries,
 * all fixed at construction.
 */
package app.core;

public final class FilterSlot {
    public final int index;
    public final boolean enabled;
    public final FilterValue first;
    public final FilterValue second;

    public FilterSlot(int index, boolean enabled, FilterValue first, FilterValue second) {
        this.index = index;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
