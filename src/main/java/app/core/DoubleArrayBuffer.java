/*
 * Growable buffer of doubles. values is the storage, and size counts the entries in use, so
 * toArray copies only the first size elements.
 */
package app.core;

import java.util.Arrays;

public final class DoubleArrayBuffer extends DoubleBufferBase {
    public int size;
    public double[] values;

    @Override // app.core.DoubleBufferBase
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override // app.core.DoubleBufferBase
    public final void ensureCapacity(int i) {
        double[] buffer = this.values;
        // Grows to the larger of the requested capacity and twice the current length. Example:
        // from length 8, a request for 10 grows to 16 and a request for 20 grows to 20.
        if (buffer.length < i) {
            int length = buffer.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(buffer, i);
        }
    }

    @Override // app.core.DoubleBufferBase
    public final int getSize() {
        return this.size;
    }
}
