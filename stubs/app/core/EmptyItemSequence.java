// Stands in for Kotlin's internal EmptySequence: the one shared sequence with no items.
package app.core;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyItemSequence implements ItemSequence<Object> {
    public static final EmptyItemSequence INSTANCE = new EmptyItemSequence();

    private EmptyItemSequence() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
