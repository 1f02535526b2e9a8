// Stands in for a shrunk static bag of Kotlin helpers; discard is where the compiler dropped an unused result.
package app.core

object PointerBinder {
    /** Drops [value] (a result the code doesn't use, such as Log.d's). */
    @JvmStatic
    fun discard(value: Any?) {}
}
