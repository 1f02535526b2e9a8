// Stands in for Guava's AbstractMapBasedMultimap.KeySet iterator: removing a key clears its values and keeps the total in step.
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapKeyIterator implements Iterator {
    private final MapBasedMultimap owner;
    private final Iterator entries;
    private Map.Entry current;

    public MultimapKeyIterator(MapBasedMultimap owner, Iterator entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = (Map.Entry) entries.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection values = (Collection) current.getValue();
        entries.remove();
        owner.totalSize -= values.size();
        values.clear();
        current = null;
    }
}
