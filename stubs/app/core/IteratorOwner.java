// Stand-in for a shrunk library owner of an IntSparseMap of entries (ArrayIterator's).
package app.core;

public final class IteratorOwner {
    public Object entries;
}
