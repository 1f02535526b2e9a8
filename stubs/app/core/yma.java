// Stands in for a shrunk class whose static field a LogExceptionRunnable reads only so that the class is
// initialised before the rethrow (Guava's Throwables in grpc's LogExceptionRunnable); the value is unused.
package app.core;

public final class yma {
    public static final Object a = new Object();

    private yma() {
    }
}
