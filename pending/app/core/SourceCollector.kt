/*
 * Publishes, for every requested name, the filtered matches from one repository into a Compose
 * produceState map, one method per source (playlistSource or libraryRepo). Each name gets its own
 * flow: a change notification re-runs the lookup, and the result is refiltered with the current
 * searchFilter. All per-name flows are merged into one map and written to state.value until
 * collection is cancelled.
 */
package app.core

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class SourceCollector(
    private val names: List<String>,
    val source: AccountRepository,
) {
    suspend fun collectPlaylistResults(state: ProduceStateScope<Map<String, Any?>>) {
        // With no names, the state gets an empty map and nothing is collected.
        if (names.isEmpty()) {
            state.value = emptyMap()
        } else {
            val flows =
                names.map { name ->
                    val playlists = source.playlistSource
                    // Re-run the lookup whenever table 149 changes
                    val matches = (playlists.notifier as TitleRepositoryImpl).observeTable(149)
                        .mapLatest { playlists.findByName(name) }
                    // Emits only once both a lookup result and a filter exist, then again whenever
                    // either changes.
                    combine(matches, source.searchFilter) { found, filter -> source.applyFilter(found, filter) }
                        .map { name to it }
                }
            // Duplicate names collapse into one map key, and the last pair wins.
            combine(flows) { it.toMap() }.collect { state.value = it }
        }
    }

    /**
     * Same pipeline as collectPlaylistResults, but the lookups run against libraryRepo.
     */
    suspend fun collectLibraryResults(state: ProduceStateScope<Map<String, Any?>>) {
        if (names.isEmpty()) {
            state.value = emptyMap()
        } else {
            val flows =
                names.map { name ->
                    val library = source.libraryRepo
                    // Re-run the lookup whenever table 149 changes
                    val matches = (library.notifier as TitleRepositoryImpl).observeTable(149)
                        .mapLatest { library.findByName(name) }
                    combine(matches, source.searchFilter) { found, filter -> source.applyFilter(found, filter) }
                        .map { name to it }
                }
            combine(flows) { it.toMap() }.collect { state.value = it }
        }
    }
}
