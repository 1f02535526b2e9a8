/*
 * Abstract descriptor base passing zero to its superclass and exposing DEFAULT_TYPE, which is
 * zero.
 */
package app.core;

public abstract class BaseDescriptor extends GeneratedBase implements Descriptor {
    public static final int DEFAULT_TYPE;

    protected BaseDescriptor() {
        super(0);
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
