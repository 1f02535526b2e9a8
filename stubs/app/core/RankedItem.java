// Stands in for a shrunk library value ordered by its rank (SortComparator kind 2).
package app.core;

public class RankedItem {
    public int rank;
}
