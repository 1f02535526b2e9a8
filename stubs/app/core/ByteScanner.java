// Stands in for media3's ParsableByteArray under its shrunk member names, as ConfigHolder (kind 8, the Mp4Webvtt
// parser) uses it: a = data, b = position; K = reset(limit, data), M = setPosition, a() = bytesLeft,
// m() = readInt, N = skipBytes.
package app.core;

public final class ByteScanner {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    public void K(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    public void M(int position) {
        if (position < 0 || position > c) throw new IllegalArgumentException("position " + position + " outside 0.." + c);
        this.b = position;
    }

    public int a() {
        return c - b;
    }

    public int m() {
        int value = ((a[b] & 0xFF) << 24) | ((a[b + 1] & 0xFF) << 16) | ((a[b + 2] & 0xFF) << 8) | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    public void N(int count) {
        M(b + count);
    }
}
