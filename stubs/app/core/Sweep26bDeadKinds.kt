// Stands in for the targets that only never-built classes reach (TimedListFetch, SyncCategoriesCoroutine, GroupingComputeCoroutine, FavoritesSync, CatalogBatchRefresh, FlowMapper2 ...: built by no file); each refuses to run.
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

// GroupingComputeCoroutine (built by no file).
class GroupingSources(val movies: Any?, val series: Any?)
class CallbackSink(block: GroupingState, reference: java.util.concurrent.atomic.AtomicReference<Any?>, kind: Int)
class GroupingTransform(kind: Int)
suspend fun FlowController.count(filter: Any?): Int = throw UnsupportedOperationException()
suspend fun MediaRepository.count(filter: Any?): Int = throw UnsupportedOperationException()
suspend fun FlowController.forEachBatch(filter: Any?, sink: CallbackSink): Unit = throw UnsupportedOperationException()
suspend fun MediaRepository.forEachBatch(filter: Any?, sink: CallbackSink): Unit = throw UnsupportedOperationException()
fun GroupingState.publish(groups: Any?): Unit = throw UnsupportedOperationException()
fun transformGroups(reference: java.util.concurrent.atomic.AtomicReference<Any?>, transform: GroupingTransform): Any? = throw UnsupportedOperationException()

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

// FlowMapper2 (built by no file).
class FlowCollector4(downstream: kotlinx.coroutines.flow.FlowCollector<Any?>, kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
}
val kotlinx.coroutines.flow.StateFlow<Any?>.source: kotlinx.coroutines.flow.Flow<Any?> get() = throw UnsupportedOperationException()
