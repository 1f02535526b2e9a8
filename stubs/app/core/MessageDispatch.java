// Stands in for the media3 RTSP lambda that hands a parsed message to its listener on the listener's handler.
package app.core;

import java.util.List;

public final class MessageDispatch implements Runnable {
    public final int kind;
    public final MessageSink sink;
    public final List<String> lines;

    public MessageDispatch(int kind, MessageSink sink, List<String> lines) {
        this.kind = kind;
        this.sink = sink;
        this.lines = lines;
    }

    @Override
    public void run() {
        this.sink.onMessage(this.lines);
    }
}
