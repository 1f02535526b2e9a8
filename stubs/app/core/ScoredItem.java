// Stands in for a shrunk scored item (ElementComparator kinds 5 and 6): a missing score counts as 0.
package app.core;

public interface ScoredItem {
    Float getScore();
}
