/*
 * A media3 Loader.Loadable that reads an interleaved stream for an InterleavedConnection until
 * cancelLoad sets running. A '$' byte starts a binary frame made of a channel byte, a 16-bit
 * length and a payload, which is queued on the matching ChannelBuffer. Any other byte starts a
 * text message, which LineProtocolReader parses line by line, plus a body when its state reaches
 * 3. The finished line list is posted to the listener's Handler. Frames and messages are read but
 * dropped while the connection is closed.
 */
package app.core;

import android.os.Handler;
import androidx.media3.exoplayer.upstream.Loader;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class FrameReader implements Loader.Loadable {
    public final DataInputStream input;
    public final InterleavedConnection owner;
    public final LineProtocolReader parser;
    /**
     * Set only by cancelLoad; load keeps looping while it is false, and volatile lets a write from
     * another thread be seen.
     */
    public volatile boolean running;

    public FrameReader(InterleavedConnection connection, InputStream inputStream) {
        this.owner = connection;
        this.input = new DataInputStream(inputStream);
        LineProtocolReader lineProtocolReader = new LineProtocolReader();
        lineProtocolReader.lines = new ArrayList<>();
        // The parser starts in state 1, the same state it returns to after each body.
        lineProtocolReader.state = 1;
        this.parser = lineProtocolReader;
    }

    @Override
    public final void load() throws IOException {
        while (!this.running) {
            byte b = this.input.readByte();
            // '$' marks an interleaved binary frame
            if (b == 36) {
                // Example: bytes 24 01 00 08 give channel 1 and length 8, and the next 8 bytes
                // form the payload.
                int channelId = this.input.readUnsignedByte();
                int length = this.input.readUnsignedShort();
                byte[] packet = new byte[length];
                this.input.readFully(packet, 0, length);
                ChannelBuffer buffer = (ChannelBuffer) ((InterleavedConnection) this.owner).channels.get(channelId);
                // The payload has already been read in full, so frames for unknown channels or
                // arriving after close are discarded without losing alignment in the stream.
                if (buffer != null && !((InterleavedConnection) this.owner).closed) {
                    buffer.packets.add(packet);
                }
            } else {
                if (!((InterleavedConnection) this.owner).closed) {
                    // Dispatch goes through the sink's Handler, so the listener runs on that
                    // handler's thread and not on the loader thread.
                    MessageSink sink = ((InterleavedConnection) this.owner).listener;
                    // parseLine returns null until a message is complete, so the inner loop keeps
                    // reading lines.
                    FrozenList parsedLines = this.parser.parseLine(LineProtocolReader.readLine(b, this.input));
                    while (parsedLines == null) {
                        LineProtocolReader lineProtocolReader = this.parser;
                        if (lineProtocolReader.state == 3) {
                            // In state 3 a positive bulkLength gives the exact number of body
                            // bytes to read; a length of zero or less fails as unsupported and
                            // ends load.
                            if (lineProtocolReader.bulkLength > 0) {
                                int bodyLength = NumberCasts.narrow(lineProtocolReader.bulkLength);
                                UrlUtils.checkState(bodyLength != -1);
                                byte[] body = new byte[bodyLength];
                                this.input.readFully(body, 0, bodyLength);
                                ArrayList arrayList = (ArrayList) lineProtocolReader.lines;
                                UrlUtils.checkState(lineProtocolReader.state == 3);
                                // The body must end in LF, and a trailing CRLF or LF is stripped;
                                // e.g. "abc\r\n" (5 bytes) keeps 3 bytes, and "abc\n" (4 bytes)
                                // also keeps 3.
                                if (bodyLength <= 0 || body[bodyLength - 1] != 10) {
                                    ParseFailures.malformed("Message body is empty or does not end with a LF.");
                                    return;
                                }
                                arrayList.add((bodyLength <= 1 || body[bodyLength + (-2)] != 13) ? new String(body, 0, bodyLength - 1, InterleavedConnection.CHARSET) : new String(body, 0, bodyLength - 2, InterleavedConnection.CHARSET));
                                // The body becomes the last line; the reader's lines, state and
                                // bulkLength are then reset so the next message starts clean.
                                parsedLines = LineList.from(arrayList);
                                ((ArrayList) lineProtocolReader.lines).clear();
                                lineProtocolReader.state = 1;
                                lineProtocolReader.bulkLength = 0L;
                                continue;
                            }
                            ParseFailures.unsupported("Expects a greater than zero Content-Length.");
                            return;
                        }
                        parsedLines = lineProtocolReader.parseLine(LineProtocolReader.readLine(this.input.readByte(), this.input));
                    }
                    ((Handler) sink.handler).post(new MessageDispatch(12, sink, parsedLines));
                }
            }
        }
    }

    @Override
    public final void cancelLoad() {
        this.running = true;
    }
}
