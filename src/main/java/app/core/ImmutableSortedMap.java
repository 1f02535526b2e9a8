/*
 * Base for persistent sorted maps whose insert and remove return a map instead of changing this
 * one. Equality, hashing and the text form use only getComparator, size and an iterator whose
 * elements must be Map.Entry objects in key order.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public abstract class ImmutableSortedMap implements Iterable {

    public abstract ImmutableSortedMap insert(Object key, Object value);

    public abstract boolean containsKey(Object key);

    public abstract Object get(SortKey key);


    public abstract Comparator getComparator();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ImmutableSortedMap) {
            if (!(this.getComparator().equals(((ImmutableSortedMap) other).getComparator()))) {
                return false;
            }

            if (((ImmutableSortedMap) other).size() != this.size()) {
                return false;
            }

            Iterator iterator = this.iterator();
            Iterator otherIterator = ((ImmutableSortedMap) other).iterator();
            // Because the sizes are equal, otherIterator.next() advances in step with iterator;
            // the loop returns true once this iterator runs out and falls through to false at the
            // first unequal pair.
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            }
            while (((Map.Entry) (iterator.next())).equals(otherIterator.next()));

            return false;
        }

        return false;
    }

    public abstract Object firstKey();

    @Override
    public final int hashCode() {
        // Starts from the comparator's hash and folds in each entry hash with multiplier 31, so
        // entry order affects the result, which matches the ordered comparison in equals.
        int hash = this.getComparator().hashCode();
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            hash = hash * 31 + ((Map.Entry)(iterator.next())).hashCode();
        }

        return hash;
    }

    public abstract boolean isEmpty();

    public abstract Object lastKey();

    @Override
    public final String toString() {
        // Produces text such as Name{(a=>1), (b=>2)};, using the runtime simple class name and
        // ending with a semicolon.
        StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
        builder.append("{");
        boolean first = true;
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (first) {
                first = false;
            } else {
                builder.append(", ");
            }

            builder.append("(");
            builder.append(((Map.Entry)entry).getKey());
            builder.append("=>");
            builder.append(((Map.Entry)entry).getValue());
            builder.append(")");
        }

        builder.append("};");
        return builder.toString();
    }

    public abstract Iterator iteratorFrom(Object key);

    public abstract ImmutableSortedMap remove(Object key);

    public abstract int size();
}
