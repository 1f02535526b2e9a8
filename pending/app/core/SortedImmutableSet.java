/*
 * Implements an immutable navigable set as a sorted ImmutableList plus a comparator. Navigation
 * (ceiling, floor, higher, lower) runs a binary search through lowerBoundIndex and
 * upperBoundIndex, which turn Collections.binarySearch results into insertion indexes. containsAll
 * and equals switch to a linear merge walk when the other collection uses the same comparator, and
 * otherwise fall back to per-element containment. asList, iterator, descendingIterator and
 * subSetRange are all derived from the backing list.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class SortedImmutableSet extends ImmutableSortedSetBase {
    public static final SortedImmutableSet EMPTY;
    /**
     * Must be sorted by comparator with no two elements comparing equal; every binary search and
     * merge walk below depends on that.
     */
    public final transient ImmutableList elements;

    static {
        IndexedListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        // The shared empty set uses natural ordering.
        EMPTY = new SortedImmutableSet(ArrayImmutableList.EMPTY, NaturalOrder.INSTANCE);
    }

    public SortedImmutableSet(ImmutableList immutableList, Comparator comparator) {
        super(comparator);
        this.elements = immutableList;
    }

    @Override
    public final ImmutableList asList() {
        // Returns the backing list itself, so list index i holds the i-th smallest element.
        return this.elements;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.elements.copyIntoArray(i, objArr);
    }

    @Override
    public final Object ceiling(Object e) {
        // Example with elements [10, 20, 30]: ceiling(20) gets index 1 and returns 20; ceiling(35)
        // gets index 3, which equals size, so it returns null.
        int lowerBoundIndex = lowerBoundIndex(e, true);
        if (lowerBoundIndex == size()) {
            return null;
        }
        return this.elements.get(lowerBoundIndex);
    }

    @Override
    public final boolean contains(Object o) {
        // Null is reported absent without calling the comparator; a ClassCastException from
        // comparing an incompatible type also means absent.
        if (o == null) {
            return false;
        }
        try {
            return Collections.binarySearch(this.elements, o, this.comparator) >= 0;
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        Object objCollectionAsNavigableSet = collection;
        // A SortedCollection is replaced by its elementSet() before any check.
        if (objCollectionAsNavigableSet instanceof SortedCollection) {
            objCollectionAsNavigableSet = ((SortedCollection) objCollectionAsNavigableSet).elementSet();
        }
        Collection collection2 = (Collection) objCollectionAsNavigableSet;
        Comparator comparator = this.comparator;
        // The merge walk needs both sides ordered by the same comparator. With a different order,
        // or with at most one element to look for, it defers to the superclass's
        // element-by-element check.
        if (!PlayerUtils3.hasSameComparator(comparator, collection2) || collection2.size() <= 1) {
            return super.containsAll(collection2);
        }
        BaseIterator baseIterator = iterator();
        Iterator it = collection2.iterator();
        IndexedListIterator arrayIterator = (IndexedListIterator) baseIterator;
        // The other side has at least two elements here, so an empty set cannot contain them all.
        if (!arrayIterator.hasNext()) {
            return false;
        }
        Object next2 = it.next();
        Object next = arrayIterator.next();
        try {
            while (true) {
                // Merge step: if our element is smaller, advance our side; if equal, that element
                // is found, so advance the other side; if larger, the other element is absent.
                // Example: ours [1, 3, 5], theirs [3, 5] goes 1<3, 3=3, 5=5, then theirs runs out
                // and the result is true.
                int iCompare = comparator.compare(next, next2);
                if (iCompare < 0) {
                    if (!arrayIterator.hasNext()) {
                        return false;
                    }
                    next = arrayIterator.next();
                } else if (iCompare == 0) {
                    if (!it.hasNext()) {
                        return true;
                    }
                    next2 = it.next();
                } else if (iCompare > 0) {
                    return false;
                }
            }
        } catch (NullPointerException | ClassCastException unused) {
        }
        // Reached only when the comparator throws, which counts as not contained.
        return false;
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates the reversed list from its start, so the largest element comes first.
        return this.elements.reverse().listIterator(0);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements.internalArray();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Set) {
            Set set = (Set) o;
            // Sizes must match before any element work is done.
            if (this.elements.size() == set.size()) {
                // Two empty sets are equal whatever their concrete types.
                if (isEmpty()) {
                    return true;
                }
                Comparator comparator = this.comparator;
                // Without a shared comparator the other set's iteration order cannot be relied on,
                // so equal size plus containsAll decides.
                if (!PlayerUtils3.hasSameComparator(comparator, set)) {
                    return containsAll(set);
                }
                Iterator otherIterator = set.iterator();
                try {
                    BaseIterator baseIterator = iterator();
                    Object element;
                    Object otherElement;
                    // Walks both sets in lockstep. Because both are sorted by the same comparator
                    // and have the same size, they are equal exactly when every pair compares as
                    // 0. A null element on the other side makes them unequal.
                    do {
                        IndexedListIterator ownIterator = (IndexedListIterator) baseIterator;
                        if (!ownIterator.hasNext()) {
                            return true;
                        }
                        element = ownIterator.next();
                        otherElement = otherIterator.next();
                    } while (otherElement != null && comparator.compare(element, otherElement) == 0);
                    return false;
                } catch (ClassCastException | NoSuchElementException unused) {
                }
            }
        }
        // A non-Set argument, a size mismatch, or an exception from the comparator or the other
        // iterator all end here as unequal.
        return false;
    }

    @Override
    public final Object first() {
        // first and last read the two ends of the sorted list; an empty set goes to
        // ElementChecks.throwNoSuchElement.
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        ElementChecks.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object floor(Object e) {
        // The upper bound minus one is the last element that is <= e. Example with [10, 20, 30]:
        // floor(25) gives 2 - 1 = 1, which is 20; floor(5) gives -1, so it returns null.
        int iUpperBoundIndex = upperBoundIndex(e, true) - 1;
        if (iUpperBoundIndex == -1) {
            return null;
        }
        return this.elements.get(iUpperBoundIndex);
    }

    @Override
    public final int internalArrayStart() {
        return this.elements.internalArrayStart();
    }

    @Override
    public final Object higher(Object obj) {
        // The exclusive bound skips an equal element: higher(20) on [10, 20, 30] gives index 2,
        // which is 30.
        int iLowerBoundIndex = lowerBoundIndex(obj, false);
        if (iLowerBoundIndex == size()) {
            return null;
        }
        return this.elements.get(iLowerBoundIndex);
    }

    @Override
    public final int internalArrayEnd() {
        return this.elements.internalArrayEnd();
    }

    @Override
    public final boolean isPartialView() {
        return this.elements.isPartialView();
    }

    @Override
    public final Object last() {
        if (!isEmpty()) {
            return this.elements.get(size() - 1);
        }
        ElementChecks.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object lower(Object obj) {
        // lower(20) on [10, 20, 30] gives upper bound 1 minus 1 = 0, which is 10; lower(10) gives
        // -1, so it returns null.
        int iUpperBoundIndex = upperBoundIndex(obj, false) - 1;
        if (iUpperBoundIndex == -1) {
            return null;
        }
        return this.elements.get(iUpperBoundIndex);
    }

    @Override
    public final BaseIterator iterator() {
        // A list iterator over the backing list; containsAll and equals cast it to
        // IndexedListIterator.
        return this.elements.listIterator(0);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    public final SortedImmutableSet subSetRange(int fromIndex, int toIndex) {
        // The full range returns this set unchanged; an empty or inverted range returns the
        // comparator's empty set instead of an empty sublist.
        if (fromIndex == 0 && toIndex == this.elements.size()) {
            return this;
        }
        if (fromIndex < toIndex) {
            // A slice of a sorted list is still sorted, so the sublist can back a new set with the
            // same comparator.
            return new SortedImmutableSet(this.elements.subList(fromIndex, toIndex), this.comparator);
        }
        return ImmutableSortedSetBase.emptySet(this.comparator);
    }

    // Index just past the elements that are <= obj (inclusive) or < obj.
    public final int upperBoundIndex(Object obj, boolean inclusive) {
        // Dereferences obj so that a null argument fails with NullPointerException before the
        // search runs.
        obj.getClass();
        int iBinarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        // A hit at index i gives i + 1 when inclusive, so the equal element is counted, or i when
        // not. A miss returns -(insertion point) - 1, and ~ of that is the insertion point itself,
        // e.g. -3 becomes 2.
        if (iBinarySearch >= 0) {
            return inclusive ? iBinarySearch + 1 : iBinarySearch;
        }
        return ~iBinarySearch;
    }

    // Index of the first element that is >= obj (inclusive) or > obj.
    public final int lowerBoundIndex(Object obj, boolean inclusive) {
        // Same null check as in upperBoundIndex.
        obj.getClass();
        int iBinarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        // Example with [10, 20, 30]: searching for 20 hits index 1 and gives 1 when inclusive or 2
        // when not; searching for 25 misses with -3 and gives 2 either way.
        if (iBinarySearch >= 0) {
            return inclusive ? iBinarySearch : iBinarySearch + 1;
        }
        return ~iBinarySearch;
    }
}
