package app.core;

public final class ContinuationWrapperOne extends MutableValueBuilder {
    /**
     * Adds nothing to MutableValueBuilder; it only passes the message through.
     */
    public ContinuationWrapperOne(MessageLite messageLite) {
        super(messageLite);
    }
}
