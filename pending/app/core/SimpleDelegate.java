package app.core;

/**
 * Adds nothing of its own; all behavior comes from ForwardingBase around the delegate.
 */
public final class SimpleDelegate extends ForwardingBase {

    public SimpleDelegate(GeneratedMessage2 delegate) {
        super(delegate);
    }
}
