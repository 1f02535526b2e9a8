// Stands in for what SeriesSync, DelayedListUpdater and RemoteSeriesRepo reach: the first two are built only where no file builds them (SwitchedLambda kinds 16 and 25, DownloadLauncher), the last by no file; each refuses to run.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

private fun absent(name: String): Nothing = throw UnsupportedOperationException("$name has no body in this build")

/** SeriesSync's stores of an account's series categories by content type. */
interface SeriesCategoryStore {
    suspend fun sync(accountId: Long, type: String, values: List<CategoryItem>)
    suspend fun save(accountId: Long, type: String, values: List<CategoryItem>)
    suspend fun syncFavorites(accountId: Long, type: String, entries: List<StoredNote>)
    suspend fun syncAllFavorites(type: String, entries: List<StoredNote>)
}

val SeriesCategoryStore.dao: SeriesCategoryStore get() = this
val SeriesViewModel.syncStore: SeriesCategoryStore get() = absent("SeriesViewModel.syncStore")
val SeriesViewModel.writeStore: SeriesCategoryStore get() = absent("SeriesViewModel.writeStore")
val SeriesViewModel.api: SeriesCategoryStore get() = absent("SeriesViewModel.api")
val SeriesViewModel.seriesChanged: MutableSharedFlow<Unit> get() = absent("SeriesViewModel.seriesChanged")
var SeriesViewModel.currentPage: Int
    get() = absent("SeriesViewModel.currentPage")
    set(value) = absent("SeriesViewModel.currentPage")
var SeriesViewModel.hasMorePages: Boolean
    get() = absent("SeriesViewModel.hasMorePages")
    set(value) = absent("SeriesViewModel.hasMorePages")

suspend fun SeriesViewModel.refreshSeries(force: Boolean): Unit = absent("SeriesViewModel.refreshSeries")

/** A category id at its stored position. */
class StoredNote(val itemId: String, val position: Int)

/** SeriesSync's reload of the series pages. */
class SeriesReload(private val kind: Int, source: SeriesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = absent("SeriesReload kind $kind")
}

suspend fun CatalogViewModel.refreshMovie(id: Any?): Unit = absent("CatalogViewModel.refreshMovie")
suspend fun CatalogViewModel.loadMovie(id: Any?): Any? = absent("CatalogViewModel.loadMovie")
