/*
 * Holds a tag and a byte array with an offset and length, and compares and hashes by value.
 */
package app.core;

import java.util.Arrays;

public final class ByteBlock {
    public final byte[] payload;
    public final int offset;
    public final int tag;
    public final int length;

    public ByteBlock(int tag, byte[] payload, int offset, int length) {
        this.tag = tag;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteBlock.class != obj.getClass()) {
            return false;
        }
        ByteBlock byteBlock = (ByteBlock) obj;
        // Compares the whole payload array by content, not just the slice from offset over length,
        // so two blocks over equal slices of different arrays are unequal.
        return this.tag == byteBlock.tag && this.offset == byteBlock.offset && this.length == byteBlock.length && Arrays.equals(this.payload, byteBlock.payload);
    }

    @Override
    public final int hashCode() {
        // Combines the payload's content hash with tag, offset and length by repeated
        // multiplication by 31, covering the same fields that equals checks.
        return ((((Arrays.hashCode(this.payload) + (this.tag * 31)) * 31) + this.offset) * 31) + this.length;
    }
}
