/*
 * Supplies one shared, ready-made DispatcherBase instance that declares no members of its own.
 */
package app.core;

public final class NoOpDispatcher extends DispatcherBase {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();
}
