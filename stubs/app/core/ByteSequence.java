// Stands in for protobuf's ByteString base class as the decompiled protobuf copies name it (its literal and bounded
// forms are ByteSink and ByteArraySlice): an immutable byte sequence read by index, and its index checks.
package app.core;

public abstract class ByteSequence {
    public abstract int size();

    public abstract byte byteAt(int index);

    /** protobuf's checkIndex: an index outside [0, size) fails. */
    public static void checkIndex(int index, int size) {
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** protobuf's checkRange: a range outside [0, size] or ending before it starts fails; returns its length. */
    public static int checkBounds(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
