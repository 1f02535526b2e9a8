/*
 * Publishes category data to observable holders in a fixed order: cached movies go into latestFlow
 * first, then popular and top-rated lists come from the session source, and only then are the
 * config, loading and completed holders written.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class SyncCategoriesCoroutine(
    private val repository: CatalogFilter,
    private val settings: CustomCategory,
    private val configFlow: MutableValue<CustomCategory?>,
    private val latestFlow: MutableValue<List<VodCategory>?>,
    private val popularFlow: MutableValue<List<VodCategory>?>,
    private val topRatedFlow: MutableValue<List<VodCategory>?>,
    private val loadingFlow: MutableValue<Boolean>,
    private val completedFlow: MutableValue<Boolean>,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sources = repository.sessionSource
        val currentConfig = configFlow.value
        // The config read here is the earlier one, because configFlow is replaced with settings
        // only at the end; with none stored yet the account id is 0.
        val accountId = currentConfig?.getAccountId() ?: 0L
        
        val cachedMovies = repository.loadCachedMovie(accountId)
        latestFlow.value = cachedMovies.map { toDisplayModel(it) }

        val createdAt = settings.getCreatedAt()
        popularFlow.value = sources.loadPopular(createdAt)
        topRatedFlow.value = sources.loadTopRated(settings.getCreatedAt())

        // These three writes come after all three list holders are filled.
        configFlow.value = settings
        loadingFlow.value = false
        completedFlow.value = true
    }
}
