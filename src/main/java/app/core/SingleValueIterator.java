/*
 * Iterator over exactly one value. The first next() returns it and sets consumed. After that
 * hasNext() is false and next() calls ElementChecks.noSuchElement.
 */
package app.core;

public final class SingleValueIterator extends TaggedIterator {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object obj) {
        super(6);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            ElementChecks.noSuchElement();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
