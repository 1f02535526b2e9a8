// Stands in for media3's ParserException under its shrunk name: a real one, made by the malformed factories.
package app.core;

/** Stand-in for the shrunk media3 parse exception (its factories under the callers' names); it is a real ParserException. */
public final class AudioFormatException extends androidx.media3.common.ParserException {
    private AudioFormatException(String message, Throwable cause, boolean malformed) {
        super(message, cause, malformed, androidx.media3.common.C.DATA_TYPE_MEDIA);
    }

    public static AudioFormatException createForMalformed(String message, Throwable cause) {
        return new AudioFormatException(message, cause, true);
    }

    public static AudioFormatException malformed(String message) {
        return new AudioFormatException(message, null, true);
    }

    public static AudioFormatException malformed(String message, Throwable cause) {
        return new AudioFormatException(message, cause, true);
    }
}
