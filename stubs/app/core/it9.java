// Stands in for the shrunk map interface of a collection copy (androidx.collection's ArrayMap as a Map), as
// PersonIcons.putAllInBatches fills and clears a batch.
package app.core;

public interface it9 {
    Object put(Object key, Object value);

    void clear();
}
