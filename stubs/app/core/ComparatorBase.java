// Stands in for Guava's shrunk Ordering base, built in the compiled form `super(kind)`; the kind is
// not used by the orderings that extend it.
package app.core;

import com.google.common.collect.Ordering;

public abstract class ComparatorBase<T> extends Ordering<T> {
    protected ComparatorBase(int kind) {
    }
}
