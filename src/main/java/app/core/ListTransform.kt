package app.core

import androidx.paging.PagingData

/**
 * The map step of the channel-list fallbacks: the list becomes a static PagingData (PagingData.from), as the paged
 * branch beside it hands on PagingData. [kind] 4 pages the list it was given; 6 (the empty fallback) pages the
 * list that comes down the flow.
 */
class ListTransform(private val kind: Int, private val items: List<*>?) : (Any?) -> Any? {
    constructor(kind: Int) : this(kind, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        PagingData.from((items ?: value as List<*>) as List<Any>)
}
