package app.core

/**
 * A failed result as a boxed `Result` (what a function declared to return `Result<T>` hands its caller), for
 * functions that return the raw value: a suspend function's caller gets it as a value whether or not the
 * function suspended (a raw `Result.Failure` would be rethrown on resumption).
 */
fun Failure(exception: Throwable): Any = Result.failure<Any?>(exception)
