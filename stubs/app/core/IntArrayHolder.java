// Stands in for Kotlin's unsigned array box (UIntArray): a int[] kept as data.
package app.core;

public final class IntArrayHolder {
    public final int[] data;

    public IntArrayHolder(int[] data) {
        this.data = data;
    }
}
