package app.core;

public final class WrappedFailure extends ForwardingBase {
    public WrappedFailure(GeneratedMessage2 key) {
        super(key);
    }
}
