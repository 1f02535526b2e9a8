// Stands in for Kotlin's unsigned array box (UByteArray): a byte[] kept as data.
package app.core;

public final class ByteArrayHolder {
    public final byte[] data;

    public ByteArrayHolder(byte[] data) {
        this.data = data;
    }
}
