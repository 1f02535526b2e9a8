/*
 * Key-set view over a multimap's backing map from key to value collection. Reads go to the map,
 * while equality and hashing go to its keySet. A removal also clears the removed collection and
 * lowers the owner's totalSize, so the multimap's count stays in step.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends BaseSet {
    public final MapBasedMultimap owner;
    public final Map map;

    public MultimapKeySet(MapBasedMultimap multimap, Map map) {
        super();
        this.owner = multimap;
        // Throws NullPointerException at construction if the map is null.
        map.getClass();
        this.map = (Map) map;
    }

    /**
     * Clears by removing each entry through the iterator instead of calling map.clear, so every
     * removal goes through MultimapKeyIterator.remove.
     */
    @Override
    public final void clear() {
        Iterator it = iterator();
        while (true) {
            MultimapKeyIterator multimapKeyIterator = (MultimapKeyIterator) it;
            if (multimapKeyIterator.hasNext()) {
                multimapKeyIterator.next();
                multimapKeyIterator.remove();
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MultimapKeyIterator(this.owner, this.map.entrySet().iterator());
    }

    /**
     * Returns true only if the key was present with a non-empty collection. A key mapped to an
     * empty collection is still removed but yields false. Example: removing a key that holds 3
     * values lowers totalSize by 3.
     */
    @Override
    public final boolean remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        int i = 0;
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            this.owner.totalSize -= size;
            i = size;
        }
        if (i > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int size2() {
        return this.map.size();
    }
}
