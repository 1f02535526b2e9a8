// Stands in for a shrunk library value ordered by its entry's rank (ItemComparator kind 25).
package app.core;

public class ScoreWrapper {
    public RankedItem entry;
}
