package app.core;

import java.util.Comparator;

/**
 * Kotlin's reversed comparator as ListSorter and FontProvider build it (kind 1: the base order reversed); any other
 * kind keeps the base order.
 */
public final class ReversedComparator implements Comparator {
    public final Comparator base;
    public final int kind;

    public ReversedComparator(Comparator base, int kind) {
        this.base = base;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return kind == 1 ? base.compare(second, first) : base.compare(first, second);
    }
}
