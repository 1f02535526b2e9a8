/*
 * Abstract supplier whose provide produces a value, carrying an index fixed at construction.
 */
package app.core;

public abstract class IndexedProvider {
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }

    public abstract Object provide();
}
