// Stands in for media3 RTSP's RtspMessageChannel.MessageListener (the exoplayer-rtsp module is not served):
// the handler messages are posted to, and the message each post hands on.
package app.core;

import android.os.Handler;
import java.util.List;

public class MessageSink {
    public final Handler handler;

    public MessageSink(Handler handler) {
        this.handler = handler;
    }

    /** One complete message, as its lines. The RTSP client that would answer it is not in the project. */
    public void onMessage(List<String> lines) {
    }
}
