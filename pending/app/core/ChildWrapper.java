package app.core;

public final class ChildWrapper extends MutableValueBuilder {

    public ChildWrapper(ChildMessage message) {
        super(message);
    }

}
