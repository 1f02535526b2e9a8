// Stands in for androidx.collection's shared empty set (emptyScatterSet()) as ActionHandler3 names it.
package app.core;

public final class EmptySets {
    public static final ObjectSet EMPTY = new ObjectSet();

    private EmptySets() {
    }
}
