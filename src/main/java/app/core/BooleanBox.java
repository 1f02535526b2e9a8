package app.core;

/** A key of the image loader's extras (coil's Extras.Key), with its default value. */
public final class BooleanBox {
    public final Object defaultValue;

    public BooleanBox(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
