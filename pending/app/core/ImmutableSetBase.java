/*
 * Adds set behaviour on top of ImmutableCollection: equality by size plus containment, a hash that
 * ignores order, and a list view built on first use and cached in a transient field.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollection implements Set {
    public transient ImmutableListBase asListCache;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Set)) {
            return false;
        }
        // Matching sizes plus containsAll are enough for set equality because neither side holds
        // duplicates.
        Set set = (Set) o;
        try {
            if (size() != set.size()) {
                return false;
            }
            // A foreign set that throws when given an element type it does not accept counts as
            // unequal rather than failing.
            return containsAll(set);
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public ImmutableListBase asList() {
        // The list is built on the first call and reused after that; because the field is
        // transient, a deserialized copy starts with null and builds its own.
        ImmutableListBase immutableListBaseAsList = this.asListCache;
        if (immutableListBaseAsList != null) {
            return immutableListBaseAsList;
        }
        ImmutableListBase immutableListBaseCreateAsList = createAsList();
        this.asListCache = immutableListBaseCreateAsList;
        return immutableListBaseCreateAsList;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hashCode = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Summing element hashes, with null counted as 0, gives the same total for any
            // iteration order, as the Set contract requires of equal sets.
            hashCode += next != null ? next.hashCode() : 0;
        }
        return hashCode;
    }

    public ImmutableListBase createAsList() {
        ImmutableListFactory immutableListFactory = ImmutableListBase.FACTORY;
        // Copies the elements into a fresh array in iteration order, then wraps that array with
        // its length.
        Object[] objArrArray = toArray(ImmutableCollection.EMPTY_ARRAY);
        return ImmutableListBase.fromArray(objArrArray.length, objArrArray);
    }
}
