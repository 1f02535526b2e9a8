// Stands in for Kotlin's CollectionsKt under a shrunk name, only the calls IptvSyncRoutine makes:
// O0 = sortedWith, b1 = toSet, c1(items, size, step) = windowed(size, step, partialWindows = true) (chunks); t0 = firstOrNull.
package app.core

object z41 {
    @JvmStatic
    fun <T> O0(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> b1(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> c1(items: Iterable<T>, size: Int, step: Int): List<List<T>> = items.windowed(size, step, true)

    /** firstOrNull (the edge-swipe gesture's first change). */
    @JvmStatic
    fun t0(items: List<*>): Any? = items.firstOrNull()
}
