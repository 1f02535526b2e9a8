// Stands in for the Kotlin standard library's ResultKt.throwOnFailure and createFailure (internal to Kotlin callers):
// hands them on to the real ones.
package app.core;

import kotlin.ResultKt;

/**
 * Stand-in that hands on to the Kotlin standard library: Kotlin sources can't call
 * {@code kotlin.ResultKt.throwOnFailure}, which is internal to Kotlin code but public to Java. It rethrows
 * the exception that a raw continuation result carries when it is a failure.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed result, as a continuation's invokeSuspend receives it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
