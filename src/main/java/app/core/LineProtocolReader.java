/*
 * Frames messages in a line-based text protocol made of a request or status start line, header
 * lines and an optional body. readLine pulls one CR LF-terminated line from a stream. parseLine
 * feeds each line through a state machine: it waits for a start line, then collects headers and
 * tracks Content-Length. At the blank line it either switches to body mode or returns the buffered
 * lines as one message and resets.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;

public final class LineProtocolReader {
    public long bulkLength;
    public Object lines;
    // 1: waiting for a start line, 2: reading headers, 3: headers done, body follows
    public int state;

    public LineProtocolReader(int state, URL lines, long bulkLength) {
        this.state = state;
        this.lines = new ArrayList();
        this.bulkLength = bulkLength;
    }

    // Reads up to and including the CR LF terminator.
    public static byte[] readLine(byte b, DataInputStream dataInputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The caller supplies the first byte, which with the next read forms a two-byte window
        // that slides one byte at a time; for input A, CR, LF the result is those three bytes, and
        // readByte throws EOFException if the stream ends first.
        byte[] pair = new byte[]{b, dataInputStream.readByte()};
        byteArrayOutputStream.write(pair);
        while (true) {
            if (pair[0] == 13 && pair[1] == 10) {
                return byteArrayOutputStream.toByteArray();
            }
            pair[0] = pair[1];
            pair[1] = dataInputStream.readByte();
            byteArrayOutputStream.write(pair[1]);
        }
    }

    public FrozenList parseLine(byte[] bArr) throws AudioFormatException {
        ArrayList arrayList = (ArrayList) this.lines;
        // Each line must still end with CR LF, as readLine returns it.
        Checks.require(bArr.length >= 2 && bArr[bArr.length + (-2)] == 13 && bArr[bArr.length + (-1)] == 10);
        // The terminator is dropped before the text is buffered and matched.
        String str = new String(bArr, 0, bArr.length - 2, MessageCharsets.DEFAULT);
        // The line is buffered before the state is checked, whatever that state is.
        arrayList.add(str);
        int i = this.state;
        if (i != 1) {
            // -1 means this line had no Content-Length, so any earlier value is kept.
            long j = -1;
            if (i != 2) {
                SeekMode.fail();
                return null;
            }
            try {
                Matcher matcher = MessagePatterns.CONTENT_LENGTH.matcher(str);
                if (matcher.find()) {
                    String lengthText = matcher.group(1);
                    j = Long.parseLong(lengthText);
                }
            } catch (NumberFormatException e) {
                // A length that Long.parseLong rejects, such as one beyond the long range, becomes
                // a malformed-message error carrying the line.
                throw AudioFormatException.createForMalformed(str, e);
            }
            if (j != -1) {
                this.bulkLength = j;
            }
            if (str.isEmpty()) {
                // Example: after Content-Length: 12 the blank line sets state 3 and returns null,
                // leaving bulkLength at 12 for the body.
                if (this.bulkLength > 0) {
                    this.state = 3;
                } else {
                    // With no body, the buffered lines become one message, and the buffer, state
                    // and length are reset for the next message.
                    FrozenList message = FrozenList.copyOf((ArrayList) this.lines);
                    ((ArrayList) this.lines).clear();
                    this.state = 1;
                    this.bulkLength = 0L;
                    return message;
                }
            }
        } else if (MessagePatterns.REQUEST_LINE.matcher(str).matches() || MessagePatterns.STATUS_LINE.matcher(str).matches()) {
            this.state = 2;
        }
        return null;
    }

    public LineProtocolReader() {}
}
