/*
 * Provides one shared AppHelpers instance, created when the class is initialised.
 */
package app.core;

public final class DefaultHolder extends AppHelpers {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
