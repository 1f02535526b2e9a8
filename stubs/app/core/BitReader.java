// Stand-in for a shrunk library bit reader over a byte buffer (TransferState's).
package app.core;

public final class BitReader {
    public final int limit;
    public final byte[] data;

    public BitReader(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
    }
}
