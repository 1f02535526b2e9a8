/*
 * Exposes a window of a shared byte array as a byte sequence, with every index relative to offset,
 * so position 0 reads bytes[offset]. The constructor passes the window's start, end and the array
 * length to checkBounds, byteAt passes the index and length to checkIndex before reading, and
 * byteAtUnchecked and copyTo read the array directly with no check.
 */
package app.core;

public final class ByteArraySlice extends ByteSink {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        super(bArr);
        ByteSequence.checkBounds(i, i + i2, bArr.length);
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final byte byteAt(int i) {
        ByteSequence.checkIndex(i, this.length);
        return this.bytes[this.offset + i];
    }

    @Override
    public final void copyTo(int i, byte[] bArr, int i2, int i3) {
        System.arraycopy(this.bytes, this.offset + i, bArr, i2, i3);
    }

    @Override
    public final byte byteAtUnchecked(int i) {
        return this.bytes[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }
}
