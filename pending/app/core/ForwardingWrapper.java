package app.core;

/**
 * Adds no behaviour. Everything comes from ForwardingBase with the given delegate.
 */
public final class ForwardingWrapper extends ForwardingBase {

    public ForwardingWrapper(GeneratedMessage2 delegate) {
        super(delegate);
    }
}
