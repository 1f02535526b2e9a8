// Stands in for the shrunk iterator of a persistent set: b = the underlying iterator.
package app.core;

import java.util.Iterator;

public final class SetIterator implements Iterator<Object> {
    public final Object b;

    public SetIterator(Iterator<?> b) {
        this.b = b;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator<?>) b).hasNext();
    }

    @Override
    public Object next() {
        return ((Iterator<?>) b).next();
    }
}
