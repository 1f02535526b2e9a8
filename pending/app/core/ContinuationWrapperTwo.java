package app.core;

public final class ContinuationWrapperTwo extends MutableValueBuilder {
    /**
     * Adds nothing to MutableValueBuilder; it only passes the message through.
     */
    public ContinuationWrapperTwo(MessageLite messageLite) {
        super(messageLite);
    }
}
