// Stands in for foundation's LazyGridSpanLayoutProvider as the grid's measure lambdas (InsertHiddenChannelsLambda
// kinds 15 and 16) read it: the line configuration of a line (its first item and the items' spans), the item count, and
// the span of one item.
package app.core;

public abstract class SpanProvider {
    public int count;

    public abstract SpanLayout layoutFor(int lineIndex);

    public abstract int sizeOf(int itemIndex);
}
