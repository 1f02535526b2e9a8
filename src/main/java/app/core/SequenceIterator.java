/*
 * Lazy iterator for three sequence kinds: filtering, flattening, and take-while. The lookahead is
 * kept in pending and state. For filtering and take-while, -1 means no element has been fetched
 * yet, 1 means pending holds the next element, and 0 means the iterator is exhausted. For
 * flattening, 0 means the next inner iterator has not been located yet, 1 means pending holds a
 * non-empty inner iterator, and 2 means the iterator is exhausted. hasNext fills the lookahead,
 * next consumes it, and remove always throws.
 */
package app.core;

import java.util.Iterator;

public final class SequenceIterator implements Iterator, xb4 {
    // 0: filtering, 1: flattening, 2: take-while.
    public final int kind;
    public Object pending;
    public final vv8 sequence;
    public final Iterator iterator;
    public int state;

    public void moveToNextMatch() {
        x23 filterSequence = (x23) this.sequence;
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            // An element is kept when the predicate's Boolean equals b. When b is false, the
            // elements kept are the ones the predicate rejects.
            if (((Boolean) filterSequence.c.invoke(next)).booleanValue() == filterSequence.b) {
                this.pending = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    public SequenceIterator(x23 sequence) {
        this.kind = 0;
        this.sequence = sequence;
        this.iterator = sequence.a.iterator();
        this.state = -1;
    }

    public SequenceIterator(y53 sequence) {
        this.kind = 1;
        this.sequence = sequence;
        // state keeps its default of 0, so the first hasNext or next call runs advanceFlattened.
        this.iterator = sequence.a.iterator();
    }

    public SequenceIterator(z82 sequence) {
        this.kind = 2;
        this.sequence = sequence;
        this.iterator = sequence.b.iterator();
        this.state = -1;
    }

    public void moveToNextTakeWhile() {
        if (this.iterator.hasNext()) {
            Object obj = this.iterator.next();
            // Once one element fails the predicate, state stays 0 and no later element is ever
            // read. For example, [1, 2, 5, 1] with x < 3 yields only 1 and 2.
            if (((Boolean) ((z82) this.sequence).c.invoke(obj)).booleanValue()) {
                this.state = 1;
                this.pending = obj;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * An inner iterator that still has elements is reused. Otherwise each source element is mapped
     * through b and then c, and empty inner iterators are skipped. For example, the source [[],
     * [7, 8]] skips the empty one and leaves pending on the iterator over [7, 8].
     */
    public boolean advanceFlattened() {
        Iterator it;
        Iterator it2 = (Iterator) this.pending;
        if (it2 != null && it2.hasNext()) {
            this.state = 1;
            return true;
        }
        do {
            if (!this.iterator.hasNext()) {
                this.state = 2;
                this.pending = null;
                return false;
            }
            y53 flatteningSequence = (y53) this.sequence;
            it = (Iterator) flatteningSequence.c.invoke(flatteningSequence.b.invoke(this.iterator.next()));
        } while (!it.hasNext());
        this.pending = it;
        this.state = 1;
        return true;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    moveToNextMatch();
                }
                return this.state == 1;
            case 1:
                int i = this.state;
                if (i != 1) {
                    return i != 2 && advanceFlattened();
                }
                return true;
            default:
                if (this.state == -1) {
                    moveToNextTakeWhile();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    moveToNextMatch();
                }
                Object obj = null;
                // Clearing pending and resetting state to -1 makes the next hasNext fetch a new
                // match, so the same element is never returned twice.
                if (this.state != 0) {
                    obj = this.pending;
                    this.pending = null;
                    this.state = -1;
                } else {
                    Exceptions.throwNoSuchElement();
                }
                return obj;
            case 1:
                int currentState = this.state;
                Object result = null;
                if (currentState != 2) {
                    if (currentState == 0 && !advanceFlattened()) {
                        Exceptions.throwNoSuchElement();
                    } else {
                        // Setting state back to 0 makes the next call check whether the inner
                        // iterator still has elements before it reads again.
                        this.state = 0;
                        Iterator it = (Iterator) this.pending;
                        result = it.next();
                    }
                } else {
                    Exceptions.throwNoSuchElement();
                }
                return result;
            default:
                if (this.state == -1) {
                    moveToNextTakeWhile();
                }
                Object obj2 = null;
                if (this.state != 0) {
                    obj2 = this.pending;
                    this.pending = null;
                    this.state = -1;
                } else {
                    Exceptions.throwNoSuchElement();
                }
                return obj2;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
