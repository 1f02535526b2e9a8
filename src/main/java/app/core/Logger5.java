package app.core;

import kotlin.KotlinNothingValueException;

/** Outlined throws the shrinker factored out of the app's precondition checks and error() calls. */
public final class Logger5 {

    /** An element of the platform's AudioDescriptor list, as such (API 31). */
    public static android.media.AudioDescriptor asAudioDescriptor(Object item) { return (android.media.AudioDescriptor) item; }

    public static void logError(String message) { throw new IllegalStateException(message); }

    /** A failed precondition with its cause (error(message) over a caught exception). */
    public static void logError(String message, Throwable cause) { throw new IllegalStateException(message, cause); }

    /** An "impossible" checked exception, rethrown as an AssertionError. */
    public static void logError(Throwable cause) { throw new AssertionError(cause); }

    /** A switch over a type with no case for it. */
    public static void reportUnexpected(String name) { throw new AssertionError((Object) name); }

    /** Kotlin's throw after a call that returns Nothing came back. */
    public static void flush() { throw new KotlinNothingValueException(); }
}
