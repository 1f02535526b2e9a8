package app.core;

public final class GeneratedBuilder extends ForwardingBase {
    public GeneratedBuilder(GeneratedMessage2 message) {
        super(message);
    }
}
