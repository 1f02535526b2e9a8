// Stands in for the shrunk reflection factory (kotlin.jvm.internal.Reflection's) that property tables null-check.
package app.core;

public final class Reflector {
    public static final Reflector INSTANCE = new Reflector();
}
