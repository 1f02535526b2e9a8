// Stands in for the targets that only never-built classes reach (TimedListFetch, SyncCategoriesCoroutine: built by no file); each refuses to run.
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
