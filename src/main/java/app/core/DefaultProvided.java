/*
 * Holds a single shared hi2, built once when the class loads from a DismissLambda.
 */
package app.core;

import app.core.hi2;

public abstract class DefaultProvided {

    public static final hi2 PROVIDED;
    static {
        DismissLambda factory = new DismissLambda(3);
        PROVIDED = new hi2(1, factory);
    }
}
