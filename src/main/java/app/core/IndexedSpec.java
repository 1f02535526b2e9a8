/*
 * Immutable pair of a SpanSpec and an int index.
 */
package app.core;

public final class IndexedSpec {
    public final SpanSpec spec;
    public final int index;

    public IndexedSpec(final SpanSpec spec, final int index) {
        this.spec = spec;
        this.index = index;
    }
}
