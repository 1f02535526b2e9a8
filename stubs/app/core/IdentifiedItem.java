// Stands in for a shrunk item type whose id breaks ties in ElementComparator kinds 0 and 1.
package app.core;

public interface IdentifiedItem {
    long getId();
}
