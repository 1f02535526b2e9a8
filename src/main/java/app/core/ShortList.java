/*
 * Stores shorts in a growable array whose first count entries are in use.
 */
package app.core;

import java.util.Arrays;

/**
 * A minimal ArrayList-like for shorts
 */
public final class ShortList extends DoubleBufferBase {
    public short[] data;
    public int count;

    @Override
    public Object toArray() {
        // Copies only the count used entries, dropping spare capacity.
        return Arrays.copyOf(data, count);
    }

    @Override
    public void ensureCapacity(int need) {
        if (data.length < need) {
            // Grows to the larger of need and double the length; e.g. length 4 and need 5 gives 8,
            // need 10 gives 10.
            short[] finalArray = new short[need >= 2 * data.length ? need : 2 * data.length];
            System.arraycopy(data, 0, finalArray, 0, data.length);
            data = finalArray;
        }
    }

    @Override
    public int size() {
        return count;
    }
}
