// Stands in for Guava's natural ordering as the shrunk code reads it (NaturalOrdering.INSTANCE, package-private
// in Guava): the comparator of a sorted set built without one; hands on to Ordering.natural().
package app.core;

import java.util.Comparator;

import com.google.common.collect.Ordering;

public final class acc {
    private acc() {}

    public static final Comparator b = Ordering.natural();
}
