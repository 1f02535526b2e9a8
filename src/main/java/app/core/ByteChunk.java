/*
 * Holds a byte array with a length stored beside it, both kept exactly as passed.
 */
package app.core;

public final class ByteChunk {
    public final byte[] data;
    public final int length;

    public ByteChunk(int length, byte[] data) {
        this.data = data;
        this.length = length;
    }
}
