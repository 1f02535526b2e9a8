/*
 * Sorts an input list by the held SortOrder, with variant choosing the family of comparators.
 * Variants 0, 2 and 3 map specific orders to comparators and fall back to a fixed comparator for
 * orders they don't handle. Variants 1 and 4 delegate to FontProvider, and any other variant asks
 * FontProvider for a comparator. The sortedWith paths return a new list and leave the input
 * unchanged.
 */
package app.core;

import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ListSorter implements Function1 {
    public final int variant;
    public final SortOrder order;

    public ListSorter(SortOrder itemMapper2, int i) {
        this.variant = i;
        this.order = itemMapper2;
    }

    public final Object invoke(Object obj) {
        Comparator comparator;
        int i = this.variant;
        SortOrder itemMapper2 = this.order;
        switch (i) {
            case 0:
                List list = (List) obj;
                // getClass() throws NullPointerException when no order is set, before the switch
                // runs.
                itemMapper2.getClass();
                switch (itemMapper2) {
                    case NAME_ASC:
                        comparator = new ElementComparator(new ComparatorFactory(12), 28);
                        break;
                    case NAME_DESC:
                        comparator = new ReversedComparator(new ComparatorFactory(14), 1);
                        break;
                    case DATE_DESC:
                        comparator = new ComparatorFactory(15);
                        break;
                    case DATE_ASC:
                        comparator = new ComparatorFactory(13);
                        break;
                    // Any order not listed here, such as the rating ones, gets a null comparator
                    // and therefore the fallback sort.
                    default:
                        comparator = null;
                        break;
                }
                // sortedWith is stable, so items the comparator ties keep their input order.
                return comparator != null ? CollectionsKt.sortedWith(list, new ComparatorWrapper(comparator, 0)) : CollectionsKt.sortedWith(list, new SeasonOrderComparator(26));
            case 1:
                // Variants 1 and 4 hand the list and order to FontProvider, which decides the
                // sorting.
                return FontProvider.sortBy((List) obj, itemMapper2);
            case 2:
                List list2 = (List) obj;
                itemMapper2.getClass();
                switch (itemMapper2) {
                    case NAME_ASC:
                        comparator = new SortComparator(26);
                        break;
                    case NAME_DESC:
                        comparator = new ComparatorFactory(0);
                        break;
                    // Only variant 2 handles the rating orders; each is built by wrapping a
                    // SortComparator twice.
                    case RATING_DESC:
                        comparator = new ElementComparator(new ElementComparator(new SortComparator(27), 19), 20);
                        break;
                    case RATING_ASC:
                        comparator = new ElementComparator(new ElementComparator(new SortComparator(28), 18), 21);
                        break;
                    case DATE_DESC:
                        comparator = new ComparatorFactory(1);
                        break;
                    case DATE_ASC:
                        comparator = new SortComparator(29);
                        break;
                    default:
                        comparator = null;
                        break;
                }
                return comparator != null ? CollectionsKt.sortedWith(list2, new ComparatorWrapper(comparator, 2)) : CollectionsKt.sortedWith(list2, new SeasonOrderComparator(28));
            // Picks the same comparators as variant 0, but with a different wrapper tag and a
            // different fallback comparator.
            case 3:
                List list3 = (List) obj;
                itemMapper2.getClass();
                switch (itemMapper2) {
                    case NAME_ASC:
                        comparator = new ElementComparator(new ComparatorFactory(12), 28);
                        break;
                    case NAME_DESC:
                        comparator = new ReversedComparator(new ComparatorFactory(14), 1);
                        break;
                    case DATE_DESC:
                        comparator = new ComparatorFactory(15);
                        break;
                    case DATE_ASC:
                        comparator = new ComparatorFactory(13);
                        break;
                    default:
                        comparator = null;
                        break;
                }
                return comparator != null ? CollectionsKt.sortedWith(list3, new ComparatorWrapper(comparator, 4)) : CollectionsKt.sortedWith(list3, new SortComparator(20));
            case 4:
                return FontProvider.sortList((List) obj, itemMapper2);
            default:
                List list4 = (List) obj;
                // A null comparator from FontProvider means the order has no mapping, so the
                // fallback sort is used.
                Comparator orderComparator = FontProvider.comparatorFor(itemMapper2);
                return orderComparator != null ? CollectionsKt.sortedWith(list4, new ComparatorWrapper(orderComparator, 6)) : CollectionsKt.sortedWith(list4, new SortComparator(22));
        }
    }
}
