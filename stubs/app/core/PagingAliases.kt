// Stands in for the names Room's paging helper copy (PlayerUtils2.loadPage, room-paging's
// RoomPagingUtil.queryDatabase) gives paging-common's and Room's classes: the load parameters with an
// Int key, the page result, the raw query with its binding function, and the key read as a call.
package app.core

import androidx.paging.PagingSource
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement

typealias PageLoadParams = PagingSource.LoadParams<Int>
typealias PrependParams = PagingSource.LoadParams.Prepend<Int>
typealias AppendParams = PagingSource.LoadParams.Append<Int>
typealias RefreshParams = PagingSource.LoadParams.Refresh<Int>
typealias PageResult = PagingSource.LoadResult.Page<Int, Any>
typealias RawQueryRef = RoomRawQuery

/** A page of the rows the loader read (Room hands them over as a plain list). */
@Suppress("UNCHECKED_CAST")
fun PageResult(data: List<*>, prevKey: Int?, nextKey: Int?, itemsBefore: Int, itemsAfter: Int): PageResult =
    PagingSource.LoadResult.Page(data as List<Any>, prevKey, nextKey, itemsBefore, itemsAfter)

/** The load's key (null on a first refresh). */
fun <K : Any> PagingSource.LoadParams<K>.key(): K? = key

/** The statement binder of the query, handed on to the query built from it. */
val RoomRawQuery.bindings: (SQLiteStatement) -> Unit get() = getBindingFunction()
