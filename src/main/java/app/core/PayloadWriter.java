package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes the strings of an engine request: a 4-byte big-endian length and the UTF-8 bytes, -1 for null. */
public final class PayloadWriter {
    /** The largest payload the engine takes (32 MiB). */
    private static final int MAX_PAYLOAD = 33_554_432;

    private PayloadWriter() {
    }

    /**
     * Writes value to out (which writes into buffer); false when it can't be written: a null where
     * none is allowed, a string over 65536 bytes, a payload that would pass 32 MiB, or a write error.
     */
    public static boolean writeString(DataOutputStream out, ByteArrayOutputStream buffer, String value, boolean nullable) {
        try {
            if (value == null) {
                if (!nullable) {
                    return false;
                }
                out.writeInt(-1);
                return true;
            }
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            if (bytes.length > 65536 || (long) buffer.size() + 4L + bytes.length > MAX_PAYLOAD) {
                return false;
            }
            out.writeInt(bytes.length);
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
