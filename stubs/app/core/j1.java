// Stands in for Kotlin stdlib's kotlin.collections.AbstractList.IteratorImpl (private there) under the
// shrunk name ReadOnlyList calls: the read-only iterator that ReadOnlyIterator holds.
package app.core;

public class j1 extends ReadOnlyIterator {
    public j1(ReadOnlyList list, int index) {
        super(list, index);
    }
}
