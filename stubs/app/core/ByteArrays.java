// Stands in for a shrunk holder of the shared empty byte array.
package app.core;

public final class ByteArrays {
    public static final byte[] empty = new byte[0];

    private ByteArrays() {
    }
}
