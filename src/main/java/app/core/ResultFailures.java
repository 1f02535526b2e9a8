package app.core;

/** Kotlin's Result failure in its unboxed form, as a decompiled `Result.failure(e)` returns it. */
public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object of(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
