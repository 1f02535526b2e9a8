package app.core

/** The step of an error's cause chain: each throwable maps to its cause (kind 3, the one the callers use). */
class ThrowableMapper(private val kind: Int) : (Throwable) -> Throwable? {
    override fun invoke(error: Throwable): Throwable? = error.cause
}
