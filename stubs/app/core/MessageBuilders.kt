// Stands in for the shrunk string-concatenation helpers of Kotlin's collection checks (windowed's
// "size ... must be greater than zero" messages), as PlayerUtils2.kt calls them.
package app.core

object MessageBuilders {
    @JvmStatic
    fun oneValue(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun twoValues(first: Int, prefix: String, middle: String, suffix: String, second: Int): String =
        prefix + first + middle + second + suffix
}
