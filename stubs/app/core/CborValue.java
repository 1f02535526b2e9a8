// Stands in for a shrunk CBOR value base (Play services' FIDO CBOR copy): values order first by their major type.
package app.core;

public abstract class CborValue implements Comparable {
    public abstract int getTypeOrder();

    public static int orderOf(byte initialByte) {
        return (initialByte & 0xff) >> 5;
    }
}
