package app.core;

public final class LayoutScope extends MutableValueBuilder {
    public LayoutScope(ValueSource valueSource) {
        super(valueSource);
    }
}
