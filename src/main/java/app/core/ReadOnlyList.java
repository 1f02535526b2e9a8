/*
 * Base class for read-only lists. A subclass supplies the size and element access. This class
 * rejects the four index-based mutators with UnsupportedOperationException and builds equality,
 * hashing, searching, iteration and sublists on top of iterator() and listIterator(). The
 * iterators and sublists are j1, k1 and l1 objects that are given this list.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.core.j1;
import app.core.k1;
import app.core.l1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractCollection;

public abstract class ReadOnlyList extends AbstractCollection implements List {

    public ReadOnlyList() {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Follows the List contract: any List with the same size and pairwise-equal elements in the
     * same order is equal, whatever its class. Sizes are compared first so that the loop can
     * advance both iterators in step without overrunning the other list.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection collection = (Collection) other;
        if (size() == collection.size()) {
            Iterator iterator = collection.iterator();
            Iterator iterator1 = iterator();
            // Returns true once this list's iterator is exhausted. The first unequal pair ends the
            // loop and falls through to false, and Intrinsics.areEqual counts two nulls as equal.
            do {
                if (!iterator1.hasNext()) {
                    return true;
                }
            } while (Intrinsics.areEqual(iterator1.next(), iterator.next()));
        }
        return false;
    }

    /**
     * Uses the java.util.List hash formula, so this list hashes the same as equal lists of other
     * classes. For example, [1, 2] gives (1*31+1)*31+2 = 994, and an empty list gives 1.
     */
    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 1;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hash = hash * 31 + (element != null ? element.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public int indexOf(Object element) {
        Iterator iterator = iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next(), element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new j1(this, 0);
    }

    /**
     * Walks backwards from the end. By the ListIterator contract, after previous() returns the
     * element at position i, nextIndex() is i, so the last matching position is returned; for
     * example, a match at position 2 returns 2.
     */
    @Override
    public int lastIndexOf(Object element) {
        ListIterator iterator = listIterator(size());
        while (iterator.hasPrevious()) {
            if (Intrinsics.areEqual(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new k1(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new k1(this,index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new l1(this, fromIndex, toIndex);
    }

    public ReadOnlyList(int ignored) {}
}
