// Stands in for the shrunk library key (a SortKey) that carries an order rank; a key matches another when its rank
// is at most the other's.
package app.core;

public final class SortKeyImpl implements SortKey {
    public final int rank;

    public SortKeyImpl(int rank) {
        this.rank = rank;
    }
}
