/*
 * Builds an encoded byte sequence in a growable buffer, with bufferPos as the write position.
 * Single bytes go out plain, inverted, or with 0x00 and 0xFF expanded to two bytes. writeLong
 * emits a signed value whose byte length grows with its magnitude, with its first two bytes XORed
 * with the masks row for that length.
 */
package app.core;

import java.math.RoundingMode;
import java.util.Arrays;

public final class BinaryEncoder {

    public static final byte[][] masks = {{0, 0}, {(byte) 0x80, 0}, {(byte) 0xC0, 0}, {(byte) 0xE0, 0}, {(byte) 0xF0, 0},
            {(byte) 0xF8, 0}, {(byte) 0xFC, 0}, {(byte) 0xFE, 0}, {(byte) 0xFF, 0}, {(byte) 0xFF, (byte) 0x80},
            {(byte) 0xFF, (byte) 0xC0}};

    /**
     * Grows to double the current length, or to exactly the required size when doubling falls
     * short; written bytes are copied over.
     */
    public void ensureCapacity(int capacity) {
        int required = capacity + this.bufferPos;
        byte[] current = this.buffer;
        if (required <= current.length) {
            return;
        }
        int doubled = current.length * 2;
        this.buffer = Arrays.copyOf(current, doubled >= required ? doubled : required);
    }

    public void writeOrderedByte(byte b) {
        if (b == 0x00) {
            // Escape 0x00 as 0x00 0xFF
            writeByte((byte) 0x00);
            writeByte((byte) 0xFF);
        } else if (b == (byte) 0xFF) {
            // Escape 0xFF as 0xFF 0x00
            writeByte((byte) 0xFF);
            writeByte((byte) 0x00);
        } else {
            writeByte(b);
        }
    }

    public void writeOrderedInvertedByte(byte b) {
        // Same escaping as writeOrderedByte, with every written byte inverted.
        if (b == 0x00) {
            writeInvertedByte((byte) 0x00);
            writeInvertedByte((byte) 0xFF);
        } else if (b == (byte) 0xFF) {
            writeInvertedByte((byte) 0xFF);
            writeInvertedByte((byte) 0x00);
        } else {
            writeInvertedByte(b);
        }
    }

    public void writeByte(byte b) {
        ensureCapacity(1);
        buffer[bufferPos++] = b;
    }

    public void writeInvertedByte(final byte b) {
        ensureCapacity(1);
        buffer[bufferPos++] = (byte) ~b;
    }

    public byte[] buffer = new byte[1024];
    public int bufferPos;

    public void writeLong(long val) {
        // ~val turns a negative into its magnitude minus one, so every value from -64 to 63 falls
        // below 64.
        final long adjustVal = val < 0 ? ~val : val;
        if (adjustVal < 64) {
            // Store values between -64 and 63 (inclusive) in a single byte.
            ensureCapacity(1);
            buffer[bufferPos++] = (byte)(val ^ masks[1][0]);
            return;
        }

        // Bits needed for the magnitude, +1 for the sign bit.
        final int totalBits = Long.SIZE - Long.numberOfLeadingZeros(adjustVal) + 1;
        RoundingMode mode = RoundingMode.UP;
        // Example: val 100 needs 7 bits, so totalBits is 8 and length is 2 at 7 bits per byte. The
        // largest magnitudes give 64 bits and length 10.
        final int length = Numbers.ceilDiv(totalBits, Byte.SIZE - 1);
        ensureCapacity(length);
        if (length < 2) {
            throw new AssertionError(String.format("Invalid length (%d) returned by signedNumLength",
                    Integer.valueOf(length)));
        }

        final byte header = (byte)(val < 0 ? 0xFF : 0x00);
        int pos = bufferPos;
        if (length == 10) {
            // Lengths 10 and 9 start with sign-filled header bytes.
            buffer[pos++] = header;
            buffer[pos++] = header;
        } else if (length == 9) {
            buffer[pos++] = header;
        }
        // Writes val's low-order bytes from the last position back to pos, so the most significant
        // byte comes first; the arithmetic shift carries the sign upward.
        for (int i = length + bufferPos - 1; i >= pos; --i) {
            buffer[i] = (byte)(val & 0xFFL);
            val >>= Byte.SIZE;
        }
        // Apply the masks for this length to the first two bytes.
        final byte[] masks = BinaryEncoder.masks[length];
        buffer[bufferPos] ^= masks[0];
        // bufferPos is advanced to the second byte here, so adding length - 1 leaves it just past
        // the value.
        buffer[++bufferPos] ^= masks[1];
        bufferPos += length - 1;
    }
}
