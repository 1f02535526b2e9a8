// Stands in for the shrunk holder of the empty persistent set (c).
package app.core;

public final class PersistentSets {
    public static final PersistentSet2 c = new PersistentSet2(java.util.Collections.emptySet());

    private PersistentSets() {
    }
}
