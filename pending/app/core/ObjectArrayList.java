/*
 * Implements a growable list backed by an Object array, where slots from size up to
 * elements.length are spare capacity. Each mutator calls ensureMutable first and increments
 * modCount after changing the list; indexed access goes through checkIndex, which allows 0 up to
 * size - 1. When the array is full, growCapacity picks the new length.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractMutableList implements RandomAccess {
    public static final Object[] EMPTY = new Object[0];
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY, 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // For insertion, an index equal to size is allowed and appends at the end; only indexes
        // outside 0 to size are rejected.
        if (i < 0 || i > this.size) {
            ErrorHelper.throwIndexOutOfBounds(PlayerUtils.formatBoundsMessage(this.size, i, (byte) 13, "Index:", ", Size:"));
            return;
        }
        int i2 = i + 1;
        Object[] objArr = this.elements;
        int length = objArr.length;
        int i3 = this.size;
        // With spare capacity, the tail moves right by one in place. Example: size 3 and insert at
        // 1 move slots 1 and 2 into slots 2 and 3.
        if (i3 < length) {
            System.arraycopy(objArr, i, objArr, i2, i3 - i);
        } else {
            // When the array is full, a larger array is allocated and the two halves are copied
            // around the gap at i, so the old array is only read from.
            Object[] objArr2 = new Object[FipsMode.growCapacity(length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i2, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // The array grows only when size has reached capacity, so most appends are a single store.
        if (i == objArr.length) {
            objArr = Arrays.copyOf(objArr, FipsMode.growCapacity(objArr.length, 3, 2, 1, 10));
            this.elements = objArr;
        }
        objArr[this.size] = obj;
        this.size++;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        ErrorHelper.throwIndexOutOfBounds(PlayerUtils.formatBoundsMessage(this.size, i, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final ProtoMapField subList(int i) {
        Object[] objArr;
        int i2 = this.size;
        // Only i at least size is handled. The result is a new list of the same size over a copy
        // padded with nulls to length i, and i of 0 uses the shared EMPTY array. Example: size 3
        // and i 5 give a five-slot array holding three elements. Smaller values go to
        // reportUnsupported.
        if (i >= i2) {
            if (i == 0) {
                objArr = EMPTY;
            } else {
                objArr = Arrays.copyOf(this.elements, i);
            }
            return new ObjectArrayList(objArr, this.size, true);
        }
        SeekMode.reportUnsupported();
        return null;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no copy, since decrementing size alone drops it from
        // view.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        // Replacing an element also counts as a modification.
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
