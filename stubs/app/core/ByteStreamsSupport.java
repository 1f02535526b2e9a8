// Stands in for Guava ByteStreams' shrunk null output stream, made once when ByteStreams loads: it
// discards everything written to it.
package app.core;

import java.io.OutputStream;

final class ByteStreamsSupport extends OutputStream {
    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
    }
}
