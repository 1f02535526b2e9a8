package app.core;

/**
 * Passes the message to the superclass and adds no state of its own.
 */
public final class WatchProgressHolder extends ForwardingBase {
    public WatchProgressHolder(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
