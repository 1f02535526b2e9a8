// Stands in for the shared empty scatter set of androidx.collection (emptyScatterSet()) as ComposeLambda3 names it.
package app.core;

import androidx.collection.MutableScatterSet;

public final class EventSets {
    public static final MutableScatterSet EMPTY = new MutableScatterSet(0);

    private EventSets() {
    }
}
