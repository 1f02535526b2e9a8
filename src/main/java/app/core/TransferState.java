/*
 * Mutable state for one transfer between a sink and a source. It holds a BitReader over its own
 * 64-byte buffer and three flags, all false at first.
 */
package app.core;

public final class TransferState {
    public final WritableSink sink;
    public final ReadableSource source;
    public final BitReader bitReader;
    public boolean started;
    public boolean paused;
    public boolean finished;

    public TransferState(WritableSink writableSink, ReadableSource readableSource) {
        this.sink = writableSink;
        this.source = readableSource;
        // Each instance gets a new buffer, so states never share reader storage.
        this.bitReader = new BitReader(64, new byte[64]);
    }
}
