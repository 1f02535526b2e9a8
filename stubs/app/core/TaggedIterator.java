// Stands in for the shrunk base of SingleValueIterator, a class the snapshot lacks: an iterator built with an int tag.
package app.core;

public abstract class TaggedIterator implements java.util.Iterator {
    public TaggedIterator(int tag) {
    }
}
