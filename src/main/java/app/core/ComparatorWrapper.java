package app.core;

import java.util.Comparator;

/**
 * FontProvider's and ListSorter's name for ElementComparator (a base order with its tie-break by kind): the same
 * comparator, built over the innermost ElementComparator so its kinds that read their delegate as one find one.
 */
public final class ComparatorWrapper implements Comparator {
    public final ElementComparator inner;

    public ComparatorWrapper(Object base, int kind) {
        this.inner = new ElementComparator(base instanceof ComparatorWrapper ? ((ComparatorWrapper) base).inner : base, kind);
    }

    @Override
    public int compare(Object first, Object second) {
        return inner.compare(first, second);
    }
}
