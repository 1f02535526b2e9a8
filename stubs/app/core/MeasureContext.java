// Stands in for foundation's LazyGridMeasuredLineProvider as the grid's measure lambdas (InsertHiddenChannelsLambda
// kinds 15 and 16) read it: the span layout provider, and the child constraints of an item starting at a slot with a
// span. (ActionDispatcher2 names a measure scope by this name too: another class, not this one.)
package app.core;

public abstract class MeasureContext {
    public final SpanProvider spans;

    protected MeasureContext(SpanProvider spans) {
        this.spans = spans;
    }

    public abstract long measureSpan(int startSlot, int span);
}
