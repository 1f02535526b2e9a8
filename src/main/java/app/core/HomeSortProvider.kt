// The variant lists' sort: FontProvider's comparator for an order, applied to the key a selector takes out of each item.
package app.core

object HomeSortProvider {
    @Suppress("UNCHECKED_CAST")
    fun secondaryComparator(order: SortOrder): Comparator<Any>? = FontProvider.selectBestQuality(order) as Comparator<Any>?
}

class ComparatorAdapter(kind: Int, private val base: Comparator<Any>, private val selector: (Any?) -> Any?) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = base.compare(selector(a), selector(b))
}
