/*
 * Exposes one shared EMPTY kia whose wrapped value is a fresh Object created when the class loads.
 */
package app.core;

public final class EmptyObjectWrapper extends kia {
    public static final EmptyObjectWrapper EMPTY;

    static {
        EMPTY = new EmptyObjectWrapper(new Object());
    }

    public EmptyObjectWrapper(Object value) {
        super(value);
    }
}
