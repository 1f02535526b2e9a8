package app.core

/** A failed result in the form a `Result` holds it (`Result.Failure`), for functions that return the raw value. */
fun Failure(exception: Throwable): Any = ResultFailures.of(exception)
