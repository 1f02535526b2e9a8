// Stands in for Kotlin's StringsKt under a shrunk name, only the call IptvSyncRoutine makes: v2 = trim.
package app.core

object l8a {
    @JvmStatic
    fun v2(text: CharSequence): CharSequence = text.trim()
}
