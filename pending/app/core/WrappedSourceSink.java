package app.core;

/**
 * Adds no behavior; the message goes straight to MessageWrapperBase.
 */
public final class WrappedSourceSink extends MessageWrapperBase {

    public WrappedSourceSink(GeneratedMessage message) {
        super(message);
    }

}
