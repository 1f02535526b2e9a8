package app.core;

import androidx.media3.common.Format;

/**
 * Wraps the causing exception and attaches a Format for handlers to read.
 */
public final class ErrorInfoException extends Exception {
    public final Format errorInfo;

    public ErrorInfoException(Exception exc, Format decoderFactory) {
        super(exc);
        this.errorInfo = decoderFactory;
    }
}
