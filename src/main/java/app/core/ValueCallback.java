/*
 * A single-method callback that takes one value and returns nothing.
 */
package app.core;

public interface ValueCallback {

    void invoke(java.lang.Object value);
}
