// Stands in for protobuf's package-private SmallSortedMap under its shrunk name: the map whose
// entries (ComparableEntry) check, before a value is set, that the map has not been made immutable.
package app.core;

public class SortedArrayMap {
    public boolean isImmutable;

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }
}
