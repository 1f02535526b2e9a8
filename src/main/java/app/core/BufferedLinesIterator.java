/*
 * Iterates the lines of the BufferedReader held in the sequence's source, reading one line ahead.
 * hasNext caches a line in nextLine and sets done at end of stream so the reader is not read
 * again. next hands out the cached line and clears the cache, so the following hasNext reads
 * afresh.
 */
package app.core;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class BufferedLinesIterator implements Iterator, KMappedMarker {
    public String nextLine;
    public boolean done;
    public final ArraySequence source;

    public BufferedLinesIterator(ArraySequence arraySequence) {
        this.source = arraySequence;
    }

    @Override
    public final boolean hasNext() {
        try {
            String value = this.nextLine;
            // A read happens only when nothing is cached, so calling hasNext repeatedly consumes
            // at most one line.
            if (value == null && !this.done) {
                value = ((BufferedReader) this.source.source).readLine();
                this.nextLine = value;
                if (value == null) {
                    this.done = true;
                }
            }
            return value != null;
        } catch (Throwable thrown) {
            // An IOException from readLine reaches the caller as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            String value = this.nextLine;
            this.nextLine = null;
            value.getClass();
            return value;
        }
        // When no line remains, the end is signalled through ElementChecks.noSuchElement.
        ElementChecks.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows the reader's checked IOException without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
