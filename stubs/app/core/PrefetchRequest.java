// Stands in for the shrunk prefetch request that ConfigHolder.buildItems passes per item (owner, counter, the
// item's pairs, the index, the provider).
package app.core;

import java.util.List;

public final class PrefetchRequest {
    public final Object owner;
    public final IntCell counter;
    public final List<?> pairs;
    public final int index;
    public final PrefetchItems items;

    public PrefetchRequest(Object owner, IntCell counter, List<?> pairs, int index, PrefetchItems items) {
        this.owner = owner;
        this.counter = counter;
        this.pairs = pairs;
        this.index = index;
        this.items = items;
    }
}
