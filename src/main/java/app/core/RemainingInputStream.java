/*
 * Wraps an InputStream and forwards every read, skip and close to it, while available() reports a
 * fixed large count instead of the bytes actually buffered. That count drops to zero for good once
 * any read returns -1. Each method switches on mode, but every branch runs the same code, so mode
 * makes no difference to behaviour.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class RemainingInputStream extends InputStream {

    /**
     * Picks a switch branch in each method; every branch behaves the same.
     */
    public final int mode;

    public final InputStream source;

    // Reported by available() until the wrapped stream reaches its end.
    public int remaining;

    public RemainingInputStream(InputStream inputStream, int i) {
        this.mode = i;
        this.source = inputStream;
        // Starts at 2^30 (1073741824) and reads never decrease it; only end of stream changes it,
        // and then to 0.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        switch (this.mode) {
            case 0:
                // Returns the stored count even before any read, so callers cannot use it as a
                // real measure of buffered bytes.
                return this.remaining;
            default:
                return this.remaining;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                // Closing leaves remaining untouched, so available() can still report 2^30 after
                // close if end of stream was never reached.
                this.source.close();
                return;
            default:
                this.source.close();
                return;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        switch (this.mode) {
            case 0:
                int read = this.source.read(bArr);
                if (read == -1) {
                    // Once -1 is seen, available() reports 0 from then on; nothing sets it back.
                    this.remaining = 0;
                }
                return read;
            default:
                int read2 = this.source.read(bArr);
                if (read2 == -1) {
                    this.remaining = 0;
                }
                return read2;
        }
    }

    @Override
    public final long skip(long j) throws IOException {
        switch (this.mode) {
            case 0:
                // Skipping, even past the end, never changes remaining; only a read that returns
                // -1 does.
                return this.source.skip(j);
            default:
                return this.source.skip(j);
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                int read = this.source.read();
                if (read == -1) {
                    this.remaining = 0;
                }
                return read;
            default:
                int read2 = this.source.read();
                if (read2 == -1) {
                    this.remaining = 0;
                }
                return read2;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.mode) {
            case 0:
                int read = this.source.read(bArr, i, i2);
                if (read == -1) {
                    this.remaining = 0;
                }
                return read;
            default:
                int read2 = this.source.read(bArr, i, i2);
                if (read2 == -1) {
                    this.remaining = 0;
                }
                return read2;
        }
    }
}
