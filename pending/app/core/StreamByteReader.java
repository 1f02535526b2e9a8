/*
 * Reads a whole stream into one byte array: o opens request through a k6a built on the data
 * source, reads until read returns -1, and leaves the bytes in buffer. Each pass writes at the
 * offset taken from reader.b, which is zeroed before opening. The k6a is closed quietly even when
 * reading throws.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.core.dq4;
import app.core.ev1;
import app.core.fv1;
import app.core.hv1;
import app.core.k6a;
import app.core.te7;
import app.core.tp4;

public final class StreamByteReader implements dq4 {
    public byte[] buffer;
    public final hv1 request;
    public final k6a reader;
    public final long id = tp4.b.getAndIncrement();

    public StreamByteReader(ev1 dataSource, hv1 request) {
        this.request = request;
        this.reader = new k6a(dataSource);
    }

    @Override
    public final void o() throws UnsupportedEncodingException, fv1, te7 {
        k6a reader = this.reader;
        reader.b = 0L;
        try {
            reader.b(this.request);
            int n = 0;
            while (n != -1) {
                int offset = (int) reader.b;
                byte[] data = this.buffer;
                // grow the buffer whenever it is full
                if (data == null) {
                    data = new byte[1024];
                    this.buffer = data;
                } else if (offset == data.length) {
                    // Capacity goes 1024, 2048, 4096 and so on, with one copy each time the offset
                    // reaches the end.
                    data = Arrays.copyOf(data, data.length * 2);
                    this.buffer = data;
                }
                n = reader.read(data, offset, data.length - offset);
            }
        } finally {
            AppUtilsKt.closeQuietly(reader);
        }
    }

    @Override
    public final void p() {
    }
}
