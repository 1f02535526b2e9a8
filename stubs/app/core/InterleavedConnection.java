// Stands in for media3 RTSP's RtspMessageChannel (the exoplayer-rtsp module is not served), as FrameReader
// (its Receiver) reads it: the interleaved channels by id, the closed flag, the message listener, the charset.
package app.core;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InterleavedConnection {
    public static final Charset CHARSET = MessageCharsets.DEFAULT;
    public final Map<Integer, ChannelBuffer> channels = new ConcurrentHashMap<>();
    public final MessageSink listener;
    public volatile boolean closed;

    public InterleavedConnection(MessageSink listener) {
        this.listener = listener;
    }
}
