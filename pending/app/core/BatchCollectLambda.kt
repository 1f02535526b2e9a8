/*
 * Turns a list of favorite entries into a flow and forwards its values to the collector it is
 * invoked with. The empty check comes first, so an empty list yields an empty VariantFlow whatever
 * `case` holds. Otherwise, case 0 reads episodes through the EpisodeStore in aux, and every other
 * case loads by stream id through a ChunkedItemsLoader.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Unit

class BatchCollectLambda(
    val source: Long,
    val aux: Any,
    val `case`: Int,
) : suspend (FlowCollector<Any?>, List<FavoriteEntry>) -> Unit {
    override suspend fun invoke(
        scope: FlowCollector<Any?>,
        episode: List<FavoriteEntry>,
    ) {
        val result = when {
            episode.isEmpty() -> VariantFlow(emptyList<Any?>(), 5)
            this.`case` == 0 -> VariantFlow(
                EpisodeListLoader(episode, aux as EpisodeStore, source, null), 7,
            )
            else -> {
                val entities = episode.map { it.streamId }
                // Each lambda variant starts its own loader variant; variant 1 uses loader variant 0.
                val loaderCase = when (this.`case`) {
                    1 -> 0
                    2 -> 2
                    3 -> 3
                    else -> 4
                }
                val fetchCoverBatch = ChunkedItemsLoader(
                    entities, episode, aux, source, null, loaderCase,
                )
                VariantFlow(fetchCoverBatch, 7)
            }
        }
        // emitAll suspends until the chosen flow completes.
        scope.emitAll(result)
    }
}
