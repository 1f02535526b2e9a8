/*
 * Reads an InputStream to its end into one byte array. The data is read into a queue of buffers
 * that grow as reading goes on, and the buffers are then joined into one array exactly as long as
 * the number of bytes read. Input longer than 2147483639 bytes ends in OutOfMemoryError.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import com.google.common.primitives.Ints;

public abstract class ByteStreams {
    static {
        new ByteStreamsSupport();
    }

    /**
     * Expects the deque to hold at least totalLen bytes in order; otherwise remove throws
     * NoSuchElementException. If the first buffer is exactly totalLen long, it is returned as is.
     * For buffers of 128 and 512 bytes with totalLen 300, the first is widened to 300, and then
     * 172 bytes of the second are copied in.
     */
    public static byte[] concatBuffers(ArrayDeque<byte[]> bufs, int totalLen) {
        if (bufs.isEmpty()) {
            return new byte[0];
        }
        byte[] result = (byte[]) bufs.remove();
        if (result.length == totalLen) {
            return result;
        }
        int remaining = totalLen - result.length;
        byte[] trimmedResult = Arrays.copyOf(result, totalLen);
        int remaining2 = remaining;
        while (remaining2 > 0) {
            byte[] buf = (byte[]) bufs.remove();
            int copyLen = Math.min(remaining2, buf.length);
            System.arraycopy(buf, 0, trimmedResult, totalLen - remaining2, copyLen);
            remaining2 -= copyLen;
        }
        return trimmedResult;
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        in.getClass();
        ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first buffer is max(128, 0) = 128 bytes.
        int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        int currentBufSize = bufSize;
        while (true) {
            if (totalRead < 2147483639) {
                // The last buffer is cut so the total never passes the 2147483639-byte cap.
                int bytesToRead = Math.min(currentBufSize, 2147483639 - totalRead);
                byte[] buf = new byte[bytesToRead];
                bufs.add(buf);
                int read = 0;
                // read may return fewer bytes than asked for, so each buffer is filled completely
                // before a new one is added.
                while (read < buf.length) {
                    int r = in.read(buf, read, buf.length - read);
                    if (r != -1) {
                        read += r;
                        totalRead += r;
                    } else {
                        return concatBuffers(bufs, totalRead);
                    }
                }
                // Sizes grow fourfold below 4096 and double after that, for example 128, 512,
                // 2048, 8192, 16384. saturatedCast keeps the size within int range.
                int shift = currentBufSize < 4096 ? 4 : 2;
                currentBufSize = Ints.saturatedCast((long) currentBufSize * shift);
            } else {
                // At the cap, one more byte is probed: end of stream means the data fit exactly,
                // and anything else is too large.
                int b = in.read();
                if (b == -1) {
                    return concatBuffers(bufs, 2147483639);
                }
                throw new OutOfMemoryError("input is too large to fit in a byte array");
            }
        }
    }
}
