// Stands in for a shrunk library value ordered by its rank (SortComparator kind 2) or by its score, higher first
// (ItemComparator kind 17).
package app.core;

public class RankedItem {
    public int rank;
    public int score;
}
