// Stands in for the box of a Compose packed-long value class (IntSize: width in the upper 32 bits, height in
// the lower) as the shrunk code names it; Java can't build or read the library's own box.
package app.core;

public final class LongEquality {
    public final long packedValue;
    public final long value;

    public LongEquality(long packedValue) {
        this.packedValue = packedValue;
        this.value = packedValue;
    }

    /** Whether two packed values are equal (the value class's equals-impl0). */
    public static boolean b(long first, long second) {
        return first == second;
    }

    @Override public boolean equals(Object other) {
        return other instanceof LongEquality && ((LongEquality) other).packedValue == packedValue;
    }

    @Override public int hashCode() { return Long.hashCode(packedValue); }
}
