// Stands in for a shrunk library value ordered by its order field (ItemComparator kinds 10 and 11), written by its id
// (PlayerUtils.writeListMap).
package app.core;

public class OrderedItem {
    public int order;
    public int id;

    public int getId() {
        return id;
    }
}
