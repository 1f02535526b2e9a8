// Stands in for foundation's LazyGridSpanLayoutProvider.LineConfiguration: the index of a line's first item and the
// spans (GridItemSpan) of its items.
package app.core;

import java.util.List;

public final class SpanLayout {
    public final int start;
    public final List spans;

    public SpanLayout(int start, List spans) {
        this.start = start;
        this.spans = spans;
    }
}
