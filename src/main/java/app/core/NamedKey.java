/*
 * BaseKey built from a single name string, with nothing added.
 */
package app.core;

public final class NamedKey extends BaseKey {
    public NamedKey(String str) {
        super(str);
    }
}
