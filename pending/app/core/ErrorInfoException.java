package app.core;

/**
 * Wraps the causing exception and attaches a DecoderFactory for handlers to read.
 */
public final class ErrorInfoException extends Exception {
    public final DecoderFactory errorInfo;

    public ErrorInfoException(Exception exc, DecoderFactory decoderFactory) {
        super(exc);
        this.errorInfo = decoderFactory;
    }
}
