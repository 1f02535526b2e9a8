/*
 * Immutable list held in one flat array of up to 32 elements; each change copies the array into a
 * new instance and leaves this one as it was. When an append or insert would pass 32 elements, the
 * result becomes a PersistentVector built from the full array and a fresh 32-slot buffer. Larger
 * bulk appends go through PersistentListBuilder.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentList extends Formatter2 {
    /**
     * Shared empty instance that filter and removeAt return instead of allocating a new one.
     */
    public static final PersistentList EMPTY = new PersistentList(new Object[0]);
    public final Object[] elements;

    /**
     * The array is kept without copying, so callers must not write to it later.
     */
    public PersistentList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    /**
     * Inserting at the end defers to append. Below 32 elements a one-longer array is filled around
     * the gap. At 32, elements from index to 30 shift one slot right and element 31 moves into the
     * vector's buffer; inserting at 5 shifts 5..30 to 6..31 and gives size 33.
     */
    @Override
    public final Formatter2 insertAt(int index, Object element) {
        Object[] objArr = this.elements;
        StickyListKt.checkPositionIndex(index, objArr.length);
        if (index == objArr.length) {
            return append(element);
        }
        if (objArr.length < 32) {
            Object[] objArrCopyOf = new Object[objArr.length + 1];
            ArrayOpsKt.copyObjectsFrom(0, index, 6, objArr, objArrCopyOf);
            ArrayOpsKt.copyObjectsRange(index + 1, index, objArr.length, objArr, objArrCopyOf);
            objArrCopyOf[index] = element;
            return new PersistentList(objArrCopyOf);
        }
        Object[] objArrCopyOf2 = Arrays.copyOf(objArr, objArr.length);
        ArrayOpsKt.copyObjectsRange(index + 1, index, objArr.length - 1, objArr, objArrCopyOf2);
        objArrCopyOf2[index] = element;
        Object obj = objArr[31];
        Object[] buffer = new Object[32];
        buffer[0] = obj;
        return new PersistentVector(objArrCopyOf2, buffer, objArr.length + 1, 0);
    }

    @Override
    public final Object get(int index) {
        Object[] objArr = this.elements;
        StickyListKt.checkElementIndex(index, objArr.length);
        return objArr[index];
    }

    /**
     * Below 32 the array grows by one. At 32 the full array goes to a PersistentVector whose
     * buffer holds the new element in slot 0, with size 33.
     */
    @Override
    public final Formatter2 append(Object element) {
        Object[] objArr = this.elements;
        if (objArr.length < 32) {
            Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length + 1);
            objArrCopyOf[objArr.length] = element;
            return new PersistentList(objArrCopyOf);
        }
        Object[] buffer = new Object[32];
        buffer[0] = element;
        return new PersistentVector(objArr, buffer, objArr.length + 1, 0);
    }

    @Override
    public final int indexOf(Object element) {
        return ArrayOpsKt.indexOfElement(element, this.elements);
    }

    /**
     * Stays flat only if the combined size fits in 32, e.g. 30 + 2; 30 + 3 uses a builder. The
     * fill loop assumes the iterator yields exactly size() elements.
     */
    @Override
    public final Formatter2 appendAll(Collection elements) {
        Object[] objArr = this.elements;
        if (elements.size() + objArr.length <= 32) {
            Object[] objArrCopyOf = Arrays.copyOf(objArr, elements.size() + objArr.length);
            int length = objArr.length;
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                objArrCopyOf[length] = it.next();
                length++;
            }
            return new PersistentList(objArrCopyOf);
        }
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final PersistentListBuilder builder() {
        return new PersistentListBuilder(this, null, this.elements, 0);
    }

    /**
     * Scans backwards; null matches by identity, other values by the argument's equals, and -1
     * means no match.
     */
    @Override
    public final int lastIndexOf(Object element) {
        Object[] objArr = this.elements;
        if (element == null) {
            for (int length = objArr.length - 1; -1 < length; length--) {
                if (objArr[length] == null) {
                    return length;
                }
            }
            return -1;
        }
        for (int length2 = objArr.length - 1; -1 < length2; length2--) {
            if (element.equals(objArr[length2])) {
                return length2;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] objArr = this.elements;
        StickyListKt.checkPositionIndex(index, objArr.length);
        return new ListIteratorImpl(objArr, index, objArr.length);
    }

    /**
     * Drops the elements the predicate accepts. The array is copied at the first match, and that
     * index becomes the write position for later kept elements: dropping b from [a,b,c,d] writes c
     * to 1 and d to 2, giving [a,c,d]. No match returns this, and dropping everything returns
     * EMPTY.
     */
    @Override
    public final Formatter2 filter(ElementPredicate predicate) {
        Object[] objArr = this.elements;
        int i = objArr.length;
        Object[] objArr2 = objArr;
        boolean z = false;
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            if ((Boolean) predicate.invoke(obj)) {
                if (!z) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    z = true;
                    i = i2;
                }
            } else if (z) {
                objArr2[i] = obj;
                i++;
            }
        }
        if (i == objArr.length) {
            return this;
        }
        if (i == 0) {
            return EMPTY;
        }
        return new PersistentList(ArrayOpsKt.copyOfRangeObjects(objArr2, 0, i));
    }

    /**
     * The copy keeps the first length-1 slots, then the tail after index moves one slot left:
     * removing index 1 of [a,b,c] gives [a,c].
     */
    @Override
    public final Formatter2 removeAt(int index) {
        Object[] objArr = this.elements;
        StickyListKt.checkElementIndex(index, objArr.length);
        if (objArr.length == 1) {
            return EMPTY;
        }
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length - 1);
        ArrayOpsKt.copyObjectsRange(index, index + 1, objArr.length, objArr, objArrCopyOf);
        return new PersistentList(objArrCopyOf);
    }

    @Override
    public final Formatter2 replaceAt(int index, Object element) {
        Object[] objArr = this.elements;
        StickyListKt.checkElementIndex(index, objArr.length);
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
        objArrCopyOf[index] = element;
        return new PersistentList(objArrCopyOf);
    }
}
