package app.core;

import java.util.Comparator;

/** FontProvider's name for SortComparator (ListSorter calls the same orders, kinds 26-29, by that name). */
public final class ListSortComparator implements Comparator {
    public final SortComparator inner;

    public ListSortComparator(int kind) {
        this.inner = new SortComparator(kind);
    }

    @Override
    public int compare(Object first, Object second) {
        return inner.compare(first, second);
    }
}
