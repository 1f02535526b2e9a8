// Stands in for a shrunk library entry ordered by its item's size (SortComparator kind 22).
package app.core;

public final class SizedEntry {
    public final Sized item;

    public SizedEntry(Sized item) {
        this.item = item;
    }

    public interface Sized {
        long getSize();
    }
}
