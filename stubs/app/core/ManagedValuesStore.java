// Stands in for Compose runtime's internal store of managed (retained) values, as ConfigHolder (kind 3) installs it:
// b = disposed, c = entered; a() = enterComposition (it may enter once).
package app.core;

public final class ManagedValuesStore {
    public boolean b;
    public boolean c;
    private int entries;

    public void a() {
        entries++;
    }

    public int entries() {
        return entries;
    }
}
