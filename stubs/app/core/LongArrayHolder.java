// Stands in for Kotlin's unsigned array box (ULongArray): a long[] kept as data.
package app.core;

public final class LongArrayHolder {
    public final long[] data;

    public LongArrayHolder(long[] data) {
        this.data = data;
    }
}
