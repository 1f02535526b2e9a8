/*
 * A single accessor returning an untyped value.
 */
package app.core;

public interface ValueHolder2 {

    public Object getValue();
}
