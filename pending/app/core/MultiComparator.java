/*
 * Comparator whose sort order is picked once by the kind passed to the constructor, so one class
 * serves several orderings over different element types. Each kind casts both arguments to its own
 * type, so passing the wrong type throws ClassCastException. Kinds 0 to 8 have their own branches,
 * and every other value falls through to ascending timestamp order.
 */
package app.core;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // Delegates to a shared function held in ComparatorSource and unboxes its Number
                // result.
                int compare = ((Number) ComparatorSource.comparator.invoke(t1, t2)).intValue();
                return compare;
            }
            case 1: {
                SortEntry sortEntry = (SortEntry) t1;
                SortEntry sortEntry2 = (SortEntry) t2;
                return ((KeyedSortEntry) sortEntry).key.compareTo(((KeyedSortEntry) sortEntry2).key);
            }
            case 2: {
                PageProgress pageProgress = (PageProgress) t1;
                PageProgress pageProgress2 = (PageProgress) t2;
                // Returns the raw index difference, e.g. indices 3 and 5 give -2, so elements sort
                // by ascending index.
                return pageProgress.index - pageProgress2.index;
            }
            case 3: {
                PageProgress pageProgress = (PageProgress) t1;
                PageProgress pageProgress2 = (PageProgress) t2;
                return Float.compare(pageProgress.fraction, pageProgress2.fraction);
            }
            case 4: {
                SortRecord sortRecord = (SortRecord) t1;
                SortRecord sortRecord2 = (SortRecord) t2;
                // Arguments are swapped so higher scores come first: t1 score 7 and t2 score 10
                // give compare(10, 7) = 1, placing t2 ahead; ties fall back to ascending name,
                // then ascending id.
                int iCompare = Integer.compare(sortRecord2.score, sortRecord.score);
                if (iCompare == 0) {
                    iCompare = sortRecord.name.compareTo(sortRecord2.name);
                    if (iCompare == 0) {
                        iCompare = sortRecord.id.compareTo(sortRecord2.id);
                    }
                }
                return iCompare;
            }
            case 5: {
                SortRecord sortRecord = (SortRecord) t1;
                SortRecord sortRecord2 = (SortRecord) t2;
                // Every level is reversed here: priority, then name, then id, all descending.
                int iCompare = Integer.compare(sortRecord2.priority, sortRecord.priority);
                if (iCompare == 0) {
                    iCompare = sortRecord2.name.compareTo(sortRecord.name);
                    if (iCompare == 0) {
                        iCompare = sortRecord2.id.compareTo(sortRecord.id);
                    }
                }
                return iCompare;
            }
            case 6: {
                FieldFilter fieldFilter = (FieldFilter) t1;
                FieldFilter fieldFilter2 = (FieldFilter) t2;
                return fieldFilter.comparable.compareTo(fieldFilter2.comparable);
            }
            case 7:
                return ((Comparable) t1).compareTo((Comparable) t2);
            case 8: {
                RankedItem rankedItem = (RankedItem) t1;
                RankedItem rankedItem2 = (RankedItem) t2;
                int iCompare = Integer.compare(rankedItem.info.rank, rankedItem2.info.rank);
                return iCompare;
            }
        }
        // Reached for any kind not handled above, ordering TimedItem by ascending timestamp.
        TimedItem timedItem = (TimedItem) t1;
        TimedItem timedItem2 = (TimedItem) t2;
        return Long.compare(timedItem.timestamp, timedItem2.timestamp);
    }
}
