// Kotlin's Unit under the shrunk name some lambda bags return.
package app.core;

public final class VoidValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
