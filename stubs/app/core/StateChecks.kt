// Stands in for the shrunk form of Kotlin's `throw IllegalStateException(...)` (error(), check() failures) that
// the decompiled library copies call: BlacklistTrackSelection, FontProvider, MultiTypeHolder.
package app.core

object StateChecks {
    /** A failed check with no message (R8's replacement of a call that can't be reached). */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    /** `throw IllegalStateException(message, cause)`. */
    @JvmStatic
    fun failWith(message: String, cause: Throwable): Nothing = throw IllegalStateException(message, cause)

    /** `throw IllegalStateException(prefix + value + suffix)`: the message built around one value. */
    @JvmStatic
    fun failWith(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalStateException(prefix + value + suffix)
}
