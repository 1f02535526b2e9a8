// Stands in for the shrunk switch maps of Tink's serialization helpers: the case number of each proto value (by
// ordinal, see bl1.E) for the key-material type (a) and the output-prefix type (b); the last is UNRECOGNIZED.
package app.core;

public final class a2d {
    private a2d() {
    }

    public static final int[] a = {1, 2, 3, 4, 5, 6};
    public static final int[] b = {1, 2, 3, 4, 5, 6, 7};
}
