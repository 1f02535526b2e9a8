// Stands in for a shrunk bag of Kotlin throw helpers; here the failure of single() on an empty array,
// and the warning log of a reflective proxy call that failed.
package app.core;

import android.util.Log;
import java.lang.reflect.Method;
import java.util.NoSuchElementException;

public final class SeekMode {
    /** The merged lambda's kind, as ComposeLambda3 case 3 reads it (23: the rectangles overlap). */
    public int kind;

    private SeekMode() {
    }

    /** A parser reached a state it never enters (media3's MessageParser: IllegalStateException). */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    public static void m(String message) {
        throw new NoSuchElementException(message);
    }

    public static void warn(String message, Method method, Throwable error) {
        Log.w("ReflectionProxy", message + method, error);
    }

    public static void rethrowUnchecked(Throwable error) {
        throw new IllegalStateException(error);
    }
}
