package app.core;

import java.util.Comparator;

/**
 * Kotlin's reversed comparator as ListSorter and FontProvider build it (kind 1, the only one they build): the base
 * order reversed.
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
        return base.compare(second, first);
    }
}
