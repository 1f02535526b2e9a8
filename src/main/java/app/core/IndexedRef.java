/*
 * Immutable pairing of a count with an action event.
 */
package app.core;

public final class IndexedRef {
    public final int count;
    public final ActionEvent entry;

    public IndexedRef(int i, ActionEvent actionEvent) {
        this.count = i;
        this.entry = actionEvent;
    }
}
