// Stands in for media3 RTSP's interleaved binary data listener (the exoplayer-rtsp module is not served):
// the packets received on one interleaved channel, in order.
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChannelBuffer {
    public final List<byte[]> packets = new CopyOnWriteArrayList<>();
}
