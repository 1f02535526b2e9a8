/*
 * Holds the constant DEFAULT_VALUE, which the static initializer sets to 0.
 */
package app.core;

public abstract class Defaults6 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        int baseValue = BaseDefaults.VALUE;
    }
}
