// Stands in for a shrunk library value ordered by its entry's rank (ItemComparator kind 24).
package app.core;

public class RankWrapper {
    public RankedItem entry;
}
