// Stands in for Kotlin's shrunk sequence views: kind 0 walks an array (Array.asSequence), kind 1 an
// Iterable (Iterable.asSequence).
package app.core;

import java.util.Arrays;
import java.util.Iterator;

public final class ArraySequence implements ItemSequence<Object> {
    public final Object source;
    public final int kind;

    public ArraySequence(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return kind == 0 ? Arrays.asList((Object[]) source).iterator() : ((Iterable<Object>) source).iterator();
    }
}
