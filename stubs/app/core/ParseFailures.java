// Stands in for the media3 RTSP calls that throw ParserException.createForMalformedManifest /
// createForUnsupportedContainerFeature (the callers call them as statements, so they throw here).
package app.core;

import androidx.media3.common.ParserException;

public final class ParseFailures {
    public static void malformed(String message) throws ParserException {
        throw ParserException.createForMalformedManifest(message, null);
    }

    public static void unsupported(String message) throws ParserException {
        throw ParserException.createForUnsupportedContainerFeature(message);
    }
}
