/*
 * Builds fixed five-byte payloads: one flag byte, 0 or 1, followed by the int in ByteBuffer's
 * default big-endian order. It also provides a shared empty payload.
 */
package app.core;

import java.nio.ByteBuffer;

import com.google.crypto.tink.util.Bytes;

public abstract class MessageEncoding {
    public static final Bytes emptyPayload = Bytes.copyFrom(new byte[0]);

    public static final Bytes encodeWithFlag0(int value) {
        // For example, encodeWithFlag0(258) yields 00 00 00 01 02; encodeWithFlag1 differs only in
        // its first byte.
        return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(value).array());
    }

    public static final Bytes encodeWithFlag1(int value) {
        return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(value).array());
    }
}
