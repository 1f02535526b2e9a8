/*
 * A value key that combines an int with a boolean; EMPTY is the instance with 0 and false.
 */
package app.core;

public final class IntBoolKey {
    public static final IntBoolKey EMPTY = new IntBoolKey(0, false);
    public final boolean flag;
    public final int size;

    public IntBoolKey(int size, boolean flag) {
        this.size = size;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this != obj) {
            if (obj != null && IntBoolKey.class == obj.getClass()) {
                IntBoolKey other = (IntBoolKey) obj;
                if (this.size == other.size && this.flag == other.flag) {
                    result = true;
                }
                return result;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Puts flag in the low bit, so size 3 with true gives 7 and size 3 with false gives 6. The
        // shift drops the top bit of size, so two sizes that differ only in that bit collide.
        return (this.size << 1) + (this.flag ? 1 : 0);
    }
}
