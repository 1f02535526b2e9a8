/*
 * A mutable List view over the window of source indices from offset to offset+size of a
 * SnapshotStateList, with every read and write sent to the source at shifted indices. Each access
 * first calls checkModification, which compares hj8.v(source) against the value this view recorded
 * after its own last write and calls rf.d() on a mismatch, so writes made to the source by
 * anything else are caught. Each write here updates size and records the value again. retainAll
 * filters a builder copy of the list and commits it in a retry loop under the snapshot locks.
 * Iteration goes through hi8, which shares an e78 index holder with this view.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SnapshotSubList implements List, yb4 {
    /**
     * The value hj8.v gave for the source at construction or right after this view's own last
     * write; checkModification compares against it.
     */
    public int expectedModCount;

    /**
     * The source index of this view's element 0; it is fixed for the life of the view.
     */
    public final int offset;

    /**
     * Kept in step only by the writes made through this view, not by changes made to the source
     * directly.
     */
    public int size;
    public final SnapshotStateList source;

    /**
     * Covers source indices fromIndex up to but not including toIndex, e.g. (5, 8) gives offset 5
     * and size 3; bounds are checked by subList, not here.
     */
    public SnapshotSubList(SnapshotStateList snapshot, int fromIndex, int toIndex) {
        this.source = snapshot;
        this.offset = fromIndex;
        this.expectedModCount = hj8.v(snapshot);
        this.size = toIndex - fromIndex;
    }

    @Override // java.util.List
    public void add(int i, Object obj) {
        checkModification();
        this.source.add(this.offset + i, obj);
        this.size++;
        // Recording the value again after its own write keeps the next check from treating this
        // write as foreign.
        this.expectedModCount = hj8.v(this.source);
    }

    @Override // java.util.Collection, java.util.List
    public boolean add(Object obj) {
        checkModification();
        // The element goes right after the window's last element, not at the end of the source:
        // with offset 5 and size 3 it is inserted at source index 8.
        this.source.add(this.offset + this.size, obj);
        this.size++;
        this.expectedModCount = hj8.v(this.source);
        return true;
    }

    @Override // java.util.List
    public boolean addAll(int i, Collection collection) {
        checkModification();
        boolean added = this.source.addAll(this.offset + i, collection);
        // When the source reports no change, size and the recorded value stay as they were.
        if (added) {
            this.size += collection.size();
            this.expectedModCount = hj8.v(this.source);
        }
        return added;
    }

    @Override // java.util.Collection, java.util.List
    public boolean addAll(Collection collection) {
        return addAll(this.size, collection);
    }

    public final void checkModification() {
        if (hj8.v(this.source) != this.expectedModCount) {
            rf.d();
        }
    }

    @Override // java.util.Collection, java.util.List
    public void clear() {
        // Clearing an empty view returns before the check, so it never fails even if the source
        // has changed.
        if (this.size > 0) {
            checkModification();
            SnapshotStateList repository = this.source;
            int i = this.offset;
            repository.j(i, this.size + i);
            this.size = 0;
            this.expectedModCount = hj8.v(this.source);
        }
    }

    @Override // java.util.Collection, java.util.List
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.Collection, java.util.List
    public boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection returns true without calling contains, so no modification check
        // runs.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public Object get(int i) {
        checkModification();
        hj8.a0(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        checkModification();
        SnapshotStateList repository = this.source;
        int i = this.offset;
        // Walks source indices from offset to offset+size-1 and returns the first match as a view
        // index, e.g. offset 5 with a match at source index 7 returns 2.
        Iterator iterator = RangesKt.until(i, this.size + i).iterator();
        while (((o34) iterator).c) {
            int index = ((g34) iterator).nextInt();
            if (Intrinsics.areEqual(obj, repository.get(index))) {
                return index - i;
            }
        }
        return -1;
    }

    @Override // java.util.Collection, java.util.List
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override // java.util.List, java.lang.Iterable
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        checkModification();
        int i = this.size;
        SnapshotStateList repository = this.source;
        int start = this.offset;
        // Scans backward from the window's last source index, so the highest matching view index
        // is returned.
        for (int index = (i + start) - 1; index >= start; index--) {
            if (Intrinsics.areEqual(obj, repository.get(index))) {
                return index - start;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public Object set(int i, Object obj) {
        hj8.a0(i, this.size);
        checkModification();
        Object previous = this.source.set(i + this.offset, obj);
        this.expectedModCount = hj8.v(this.source);
        return previous;
    }

    @Override // java.util.List
    public int size() {
        return this.size;
    }

    @Override // java.util.Collection, java.util.List
    public Object[] toArray() {
        return d64.q0(this);
    }

    @Override // java.util.List
    public List subList(int i, int i2) {
        // Bounds are checked against this view's size; the nested view adds its offsets to this
        // one's, so a view at offset 5 asked for subList(1, 3) gets offset 6 and size 2 on the
        // same source.
        if (i < 0 || i > i2 || i2 > this.size) {
            ct7.a("fromIndex or toIndex are out of bounds");
        }
        checkModification();
        SnapshotStateList repository = this.source;
        int start = this.offset;
        return new SnapshotSubList(repository, i + start, i2 + start);
    }

    @Override // java.util.Collection, java.util.List
    public Object[] toArray(Object[] objArr) {
        return d64.r0(this, objArr);
    }

    @Override // java.util.List
    public ListIterator listIterator(int i) {
        checkModification();
        e78 indexRef = new e78();
        // The holder starts one before i, at the position before the first element the iterator
        // hands out.
        indexRef.a = i - 1;
        return new hi8(indexRef, this);
    }

    @Override // java.util.List
    public Object remove(int i) {
        checkModification();
        Object removed = this.source.remove(this.offset + i);
        this.size--;
        this.expectedModCount = hj8.v(this.source);
        return removed;
    }

    @Override // java.util.Collection, java.util.List
    public boolean remove(Object obj) {
        // Only the first occurrence is removed, at the view index indexOf found.
        int index = indexOf(obj);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override // java.util.Collection, java.util.List
    public boolean removeAll(Collection collection) {
        boolean z = false;
        while (true) {
            for (Object obj : collection) {
                // The result turns true once any remove succeeds and then stays true.
                z = remove(obj) || z;
            }
            return z;
        }
    }

    @Override // java.util.Collection, java.util.List
    public boolean retainAll(Collection collection) {
        checkModification();
        SnapshotStateList repository = this.source;
        int i = this.offset;
        int i2 = this.size + i;
        int size = repository.size();
        boolean updated;
        do {
            int currentModification;
            i2 oldList;
            // Reads d and c from the source's current record together under the hj8.o lock, so the
            // list and the number it is paired with belong to the same record.
            synchronized (hj8.o) {
                x5a record = repository.a;
                x5a current = (x5a) sy9.f(record);
                currentModification = current.d;
                oldList = current.c;
            }
            // The filter runs on a builder copy restricted to the window, so the source is
            // untouched until the commit below.
            mh7 builder = oldList.l();
            builder.subList(i, i2).retainAll(collection);
            i2 newList = builder.h();
            // An unchanged list means nothing was dropped; the loop ends without writing.
            if (Intrinsics.areEqual(newList, oldList)) {
                break;
            }
            x5a record = repository.a;
            my9 snapshot;
            synchronized (sy9.c) {
                snapshot = sy9.h();
                // hj8.j is given the number read earlier; when it returns false, another write
                // came in between and the loop reads the record again and retries.
                updated = hj8.j((x5a) sy9.w(record, repository, snapshot), currentModification, newList, true);
            }
            sy9.l(snapshot, repository);
        } while (!updated);
        // Derived from the source size before and after: a 10-element source whose 5-element
        // window keeps 2 ends at 7, so 3 is removed and this view's size shrinks by 3.
        int removedCount = size - repository.size();
        if (removedCount > 0) {
            this.expectedModCount = hj8.v(this.source);
            this.size -= removedCount;
        }
        return removedCount > 0;
    }
}
