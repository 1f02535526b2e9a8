package app.core;

public final class ContainerWrapper extends MutableValueBuilder {
    public ContainerWrapper(MessageLite messageLite) {
        super(messageLite);
    }
}
