package app.core

/** Boxes a raw result (a value or a Result.Failure) as kotlin.Result, as compiled suspend functions returning Result do. */
object BoxedResult {
    @JvmStatic
    fun of(value: Any?): Any = Result.success(value)
}
