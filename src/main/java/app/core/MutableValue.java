package app.core;

/**
 * A ValueSupplier whose value can also be replaced through setValue.
 */
public interface MutableValue extends ValueSupplier {

    /** Assigns a new value to the property. */
    void setValue(Object p1);
}
