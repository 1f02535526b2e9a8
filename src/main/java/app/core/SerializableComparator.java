/*
 * Serializable wrapper that hands compare, equals, hashCode and toString to a held comparator, so
 * two wrappers around equal comparators are equal and hash alike.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator extends ComparatorBase implements Serializable {
    /**
     * Serializing the wrapper also serializes this field, which fails with
     * NotSerializableException unless the comparator itself is Serializable.
     */
    public final Comparator comparator;

    public SerializableComparator(Comparator comparator) {
        super(0);
        // getClass() throws NullPointerException on null, which rejects a null comparator at
        // construction.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            int i = 7 | 1;
            return true;
        }
        if (obj instanceof SerializableComparator) {
            SerializableComparator serializableComparator = (SerializableComparator) obj;
            return this.comparator.equals(serializableComparator.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
