package app.core;

/**
 * Pairs a name with a byte array. The array is stored as given, not copied.
 */
public final class NamedPayload {
    public final byte[] data;
    public final String name;

    public NamedPayload(String str, byte[] bArr) {
        this.name = str;
        this.data = bArr;
    }
}
