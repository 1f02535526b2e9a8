/*
 * Class initialization sets DEFAULT_FLAGS to 0 and runs RuntimeHooks.DEFAULT.initialize once.
 */
package app.core;

public abstract class Defaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        RuntimeHooks.DEFAULT.initialize();
    }
}
