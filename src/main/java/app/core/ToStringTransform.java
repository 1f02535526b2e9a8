package app.core;

/** The value handler a content request is given (kind 13): takes the value as its text. */
public final class ToStringTransform implements ValueCallback {
    public final int kind;
    public String text;

    public ToStringTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        text = String.valueOf(value);
    }
}
