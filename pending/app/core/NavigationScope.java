package app.core;

/**
 * Adds nothing to MutableValueBuilder; it only forwards the message.
 */
public final class NavigationScope extends MutableValueBuilder {
    public NavigationScope(MessageLite messageLite) {
        super(messageLite);
    }
}
