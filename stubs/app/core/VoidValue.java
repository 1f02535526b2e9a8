// Kotlin's Unit under the shrunk name RecomposeAction and ScopedInvoker return.
package app.core;

public final class VoidValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
