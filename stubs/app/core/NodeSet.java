// Stands in for the node sets of Compose's focus invalidation (a MutableScatterSet): the copy in LambdaAdapter kind 6
// walks the set's own elements and metadata words, which this keeps in step with the real set after each change.
package app.core;

import androidx.collection.MutableScatterSet;

public final class NodeSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(6);
    public Object[] elements = set.elements;
    public long[] metadata = set.metadata;

    public boolean add(Object element) {
        boolean added = set.add(element);
        sync();
        return added;
    }

    public boolean contains(Object element) {
        return set.contains(element);
    }

    public boolean remove(Object element) {
        boolean removed = set.remove(element);
        sync();
        return removed;
    }

    public void clear() {
        set.clear();
        sync();
    }

    private void sync() {
        elements = set.elements;
        metadata = set.metadata;
    }
}
