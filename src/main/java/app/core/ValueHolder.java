/*
 * Declares a holder of one untyped value that can be read and replaced.
 */
package app.core;

public interface ValueHolder {
    Object getValue();

    void setValue(Object value);
}
