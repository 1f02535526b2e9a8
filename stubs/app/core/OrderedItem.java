// Stands in for a shrunk library value ordered by its order field (ItemComparator kinds 10 and 11).
package app.core;

public class OrderedItem {
    public int order;
}
