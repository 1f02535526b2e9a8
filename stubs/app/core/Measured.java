// Stands in for a shrunk library value ordered by its size, larger first (ItemComparator kind 19).
package app.core;

public class Measured {
    private int size;

    public int getSize() {
        return size;
    }
}
