// Stands in for the targets that only never-built classes reach (TimedListFetch, SyncCategoriesCoroutine, FavoritesSync, CatalogBatchRefresh ...: built by no file); each refuses to run.
package app.core

suspend fun SeriesViewModel.fetchSeriesDetail(id: Any?): List<DeadSeason> = throw UnsupportedOperationException()
val CatalogFilter.sessionSource: DeadCatalogSource get() = throw UnsupportedOperationException()
suspend fun CatalogFilter.loadCachedMovie(accountId: Long): List<Any?> = throw UnsupportedOperationException()
fun toDisplayModel(item: Any?): VodCategory = throw UnsupportedOperationException()

class DeadCatalogSource {
    suspend fun loadPopular(createdAt: Long): List<VodCategory>? = throw UnsupportedOperationException()
    suspend fun loadTopRated(createdAt: Long): List<VodCategory>? = throw UnsupportedOperationException()
}

class DeadSeason {
    fun toUiModel(): Any? = throw UnsupportedOperationException()
}

// FavoritesSync (built by no file).
data class FileReceiver(val seriesId: Int, val seasonEpisodes: List<SeriesVariant>?)
class SeasonUpdate(series: Series, variants: List<SeriesVariant>, starEnabled: Boolean, page: androidx.compose.runtime.MutableState<FileReceiver?>, variant: Int) {
    operator fun invoke(): Unit = throw UnsupportedOperationException()
}
fun MoviesDeadSource.isStarEnabled(): Boolean = throw UnsupportedOperationException()
fun isContainedIn(categoryId: String?, ids: Set<*>): Boolean = throw UnsupportedOperationException()

// CatalogBatchRefresh (built by no file).
interface CatalogItem {
    val url: String
    val label: String
    suspend fun upsert(file: java.io.File): Result<Unit>
}
typealias BooleanState = androidx.compose.runtime.MutableState<Boolean>
suspend fun downloadToCache(url: String): Result<java.io.File> = throw UnsupportedOperationException()
suspend fun ChannelRepository.ensureNoManualSyncInFlight(): Unit = throw UnsupportedOperationException()
