package app.core;

/**
 * Adds nothing to BaseCallWrapper and only hands the message to its constructor.
 */
public final class DefaultCallWrapper extends BaseCallWrapper {
    public DefaultCallWrapper(MessageLite2 messageLite) {
        super(messageLite);
    }
}
