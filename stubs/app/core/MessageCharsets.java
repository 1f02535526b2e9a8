// Stands in for media3 RTSP's RtspMessageUtil.CHARSET (the exoplayer-rtsp module is not served), as the callers name it.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MessageCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private MessageCharsets() {
    }
}
