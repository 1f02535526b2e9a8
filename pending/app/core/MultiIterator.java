/*
 * One iterator type that serves five kinds of source, chosen by the constructor and stored in
 * kind. Kind 0 produces values from a generator, and kinds 1 and 2 hand off to a Saver built over
 * a map or set view. Kind 3 walks a chain of keys through a map, and kind 4 yields a window of
 * another iterator. The fields current and index mean different things for each kind, and only
 * kinds 1 and 2 support remove.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MultiIterator implements Iterator<Object>, KMappedMarker {
    /**
     * Picks the branch that hasNext, next and remove take. It is fixed at construction.
     */
    public final int kind;
    /**
     * Holds the last generated value (kind 0), the Saver (kinds 1 and 2), the next key to return
     * (kind 3) or the underlying iterator (kind 4).
     */
    public Object current;
    public final Object source;
    /**
     * For kind 0: -2 means not started, -1 means the next value still has to be computed, 1 means
     * a value is ready and 0 means the generator is done. For kind 3 it counts the keys returned,
     * and for kind 4 it is the position in the underlying iterator.
     */
    public int index;

    public MultiIterator(final GeneratorSource iterator) {
        this.kind = 0;
        this.source = iterator;
        // -2 makes the first advance call use the initial-value function instead of the next
        // function.
        this.index = -2;
    }

    public MultiIterator(final IndexedMapView map) {
        this.kind = 1;
        this.source = map;
        this.index = -1;
        this.current = QueryUtil.createRememberedState(new MapIteratorBlock(map, this, null));
    }

    public MultiIterator(final IndexedSetView set) {
        this.kind = 2;
        this.source = set;
        this.index = -1;
        this.current = QueryUtil.createRememberedState(new SetIteratorBlock(set, this, null));
    }

    /**
     * index starts at the default 0, and current is the first key in the chain.
     */
    public MultiIterator(final Object current, final Map map) {
        this.kind = 3;
        this.current = current;
        this.source = map;
    }

    public MultiIterator(final SliceSequence iterator) {
        this.kind = 4;
        this.source = iterator;
        // index starts at 0, which is the position before the first underlying element.
        this.current = iterator.source.iterator();
    }

    /**
     * Computes the next generator value: the initial function on first use, otherwise the next
     * function applied to the previous value. A null result ends the sequence by setting index to
     * 0.
     */
    public void advance() {
        final int index = this.index;
        final GeneratorSource sIterableIterator = (GeneratorSource) this.source;
        Object o;
        if (index == -2) {
            o = ((Function0) sIterableIterator.initialValue).invoke();
        } else {
            final Function1 nextFunction = (Function1) sIterableIterator.nextValue;
            final Object current = this.current;
            current.getClass();
            o = nextFunction.invoke(current);
        }
        this.current = o;
        this.index = (o != null ? 1 : 0);
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0: {
                // Advancing only while index is negative lets repeated hasNext calls compute the
                // next value once, because advance always leaves index at 0 or 1.
                if (this.index < 0) {
                    this.advance();
                }
                return this.index == 1;
            }
            case 1: {
                final Saver saver = (Saver) this.current;
                return saver.hasNext();
            }
            case 2: {
                final Saver saver = (Saver) this.current;
                return saver.hasNext();
            }
            case 3: {
                // Exhaustion is decided by count: once as many keys as the map holds have been
                // returned, iteration stops, whatever the last link points to.
                return this.index < ((Map) this.source).size();
            }
            default: {
                final SliceSequence slice = (SliceSequence) this.source;
                Iterator<Object> current = (Iterator) this.current;
                // Skip the elements before the slice start
                while (this.index < slice.startIndex && current.hasNext()) {
                    current.next();
                    this.index++;
                }
                // With startIndex 2 and endIndex 5, the first call skips two elements, and the
                // window then yields at most three.
                return this.index < slice.endIndex && current.hasNext();
            }
        }
    }

    @Override
    public Object next() {
        final int kind = this.kind;
        final Object source = this.source;
        Object current = null;
        switch (kind) {
            case 0: {
                if (this.index < 0) {
                    this.advance();
                }
                if (this.index != 0) {
                    current = this.current;
                    current.getClass();
                    // Setting index to -1 makes the next call derive the successor from the value
                    // just returned.
                    this.index = -1;
                } else {
                    ElementChecks.throwNoSuchElement();
                }
                return current;
            }
            case 1: {
                return ((Saver) this.current).next();
            }
            case 2: {
                return ((Saver) this.current).next();
            }
            case 3: {
                if (this.hasNext()) {
                    current = this.current;
                    ++this.index;
                    // The value stored for the current key holds the link to the following key. A
                    // missing value means the key can no longer be found, which is reported as a
                    // concurrent modification.
                    final Object value = ((Map) source).get(current);
                    if (value == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + current + ") has changed after it was added to the persistent set.");
                    }
                    this.current = ((LinkedElement) value).next;
                } else {
                    ElementChecks.throwNoSuchElement();
                }
                return current;
            }
            default: {
                final SliceSequence slice = (SliceSequence) source;
                Iterator<Object> i = (Iterator) this.current;
                while (this.index < slice.startIndex && i.hasNext()) {
                    i.next();
                    ++this.index;
                }
                final int index2 = this.index;
                // Reaching endIndex throws, even if the underlying iterator still has elements.
                if (index2 < slice.endIndex) {
                    this.index = index2 + 1;
                    current = i.next();
                } else {
                    ElementChecks.throwNoSuchElement();
                }
                return current;
            }
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1: {
                final IndexedMapView mapView = (IndexedMapView) this.source;
                final int index = this.index;
                // Removal happens only while index is not -1. Resetting it afterwards makes a
                // second remove without a new next do nothing.
                if (index != -1) {
                    mapView.backing.removeEntryAt(index);
                    this.index = -1;
                }
                return;
            }
            case 2: {
                final IndexedSetView setView = (IndexedSetView) this.source;
                final int index = this.index;
                if (index != -1) {
                    setView.backing.removeElementAt(index);
                    this.index = -1;
                }
                return;
            }
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
