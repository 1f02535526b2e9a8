// Stands in for Kotlin's unsigned array box (UShortArray): a short[] kept as data.
package app.core;

public final class ShortArrayHolder {
    public final short[] data;

    public ShortArrayHolder(short[] data) {
        this.data = data;
    }
}
