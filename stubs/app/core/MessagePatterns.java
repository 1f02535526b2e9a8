// Stands in for media3 RTSP's RtspMessageUtil line patterns (the exoplayer-rtsp module is not served), as the callers name them.
package app.core;

import java.util.regex.Pattern;

public final class MessagePatterns {
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern CONTENT_LENGTH = Pattern.compile("Content-Length:\\s?(\\d+)", Pattern.CASE_INSENSITIVE);

    private MessagePatterns() {
    }
}
