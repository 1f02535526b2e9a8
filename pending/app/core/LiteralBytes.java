/*
 * A byte string backed by one whole array, indexed from 0 up to the array's length. Reads index
 * the array directly. Slicing builds a BoundedBytes from the array reference, a start and a
 * length. writeTo emits the whole array to a ByteSink. equalsRange chooses how to compare by the
 * other string's concrete type.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class LiteralBytes extends ByteStringBase {
    public final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int idx) {
        return this.bytes[idx];
    }

    @Override
    public final int partialHash(int hash, int length) {
        Charset charset = CharsetHolder.CHARSET;
        for (int i = 0; i < length; i++) {
            // Folds the first length bytes from index 0, as signed values, with multiplier 31:
            // hash 1 over {2, -1} gives 1*31+2 = 33, then 33*31-1 = 1022; a length past the array
            // throws ArrayIndexOutOfBoundsException.
            hash = hash * 31 + this.bytes[i];
        }
        return hash;
    }

    @Override
    public final byte internalByteAt(int idx) {
        return this.bytes[idx];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    // The slice starts at index start.
    @Override
    public final ByteStringBase substring(int start, int end) {
        byte[] bytes = this.bytes;
        // checkRange turns start, end and the array size into the slice length; a length of zero
        // returns the shared EMPTY instead of a new view.
        int length = ByteStringBase.checkRange(start, end, bytes.length);
        return length == 0 ? ByteStringBase.EMPTY : new BoundedBytes(bytes, start, length);
    }

    @Override
    public final void writeTo(ByteSink output) throws ByteSinkException {
        byte[] bytes = this.bytes;
        output.write(bytes, 0, bytes.length);
    }

    /**
     * Compares the contents of this instance with another byte string.
     *
     * @param other the byte string to be compared for equality
     * @return true if the contents are equal
     */
    @Override
    public final boolean equalsRange(ByteStringBase other) {
        boolean isLiteral = other instanceof LiteralBytes;
        byte[] bytes = this.bytes;
        if (isLiteral) {
            // Two literal strings match only when Arrays.equals finds the same length and the same
            // bytes.
            return Arrays.equals(bytes, ((LiteralBytes) other).bytes);
        }
        boolean isBounded = other instanceof BoundedBytes;
        if (isBounded) {
            BoundedBytes bounded = (BoundedBytes) other;
            int otherLength = bounded.length;
            int length = bytes.length;
            if (length <= otherLength) {
                if (length <= otherLength) {
                    if (isLiteral) {
                        return ByteStringBase.rangeEquals(0, 0, length, bytes, ((LiteralBytes) other).bytes);
                    }
                    if (isBounded) {
                        byte[] otherBytes = bounded.bytes;
                        // Compares this array's length of bytes, from index 0 here and from the
                        // view's offset in its backing array.
                        return ByteStringBase.rangeEquals(0, bounded.offset, length, bytes, otherBytes);
                    }
                    return other.substring(0, length).equals(substring(0, length));
                }
                ByteRangeErrors.outOfRange(
                        String.valueOf(length).length() + 27 + String.valueOf(otherLength).length(),
                        length,
                        otherLength
                );
                return false;
            }
            // Reached when this array is longer than the bounded view; false follows the tooLong
            // report.
            ByteRangeErrors.tooLong(String.valueOf(length).length() + 18 + String.valueOf(length).length(), length);
            return false;
        }
        // Any other kind of byte string does the comparison itself, with this instance as the
        // argument.
        return other.equalsRange(this);
    }
}
