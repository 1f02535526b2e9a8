/*
 * Runs one search query through six fetches in parallel and turns each result into pairs of
 * section info and items, using the section map. It then publishes them to the search view model's
 * uiState. The run method awaits every fetch, records the total item count, and writes the results
 * flat or grouped according to a preference. When validation passes, two more searches refresh the
 * movie and series sections, and a second write follows if the same query is still shown.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * The map decides which results are kept; list is only handed to the two section fetches.
 */
internal open class TextSpanUpdater(private val viewModel: SearchViewModel, private val query: String, private val list: List<Any>, private val map: LinkedHashMap<Long, PlaylistSectionInfo>) {

    companion object {
        /**
         * Each entry is read as an EpgSyncResult, and entries whose sectionId is missing from the
         * map are skipped. The rest keep input order and carry a copy of their section built with
         * false and their item count. Unlike filterByKeys, an entry with no items is kept.
         */
        private fun mapToSpans(list: List<Any>, map: Map<Long, PlaylistSectionInfo>): ArrayList<Pair<PlaylistSectionInfo, List<Any>>> {
            val result = ArrayList<Pair<PlaylistSectionInfo, List<Any>>>()
            for (entry in list as List<EpgSyncResult>) {
                val section = map[entry.sectionId] ?: continue
                val updated = section.copy(false, entry.items.size)
                result.add(Pair(updated, entry.items))
            }
            return result
        }

        /**
         * Keeps a pair only when its key is in the map and its item list is not empty. Example:
         * keys 7 with [a, b], 8 with [] and 9 with [c], with a map holding 7 and 8. Only 7
         * remains, its section copied with count 2.
         */
        private fun filterByKeys(list: List<Pair<Long, List<Any>>>, map: Map<Long, PlaylistSectionInfo>): ArrayList<Pair<PlaylistSectionInfo, List<Any>>> {
            val result = ArrayList<Pair<PlaylistSectionInfo, List<Any>>>()
            for (pair in list) {
                val key = pair.first
                val items = pair.second
                var section: PlaylistSectionInfo? = map[key]?.let { it.copy(false, items.size) }
                if (items.isEmpty()) section = null
                if (section != null) {
                    val p: Pair<PlaylistSectionInfo, List<Any>>? = section?.let { Pair(it, items) }
                    if (p != null) result.add(p)
                }
            }
            return result
        }

        /**
         * With changed true, each group list is flattened into its items and the grouped fields
         * are emptied. With false, the groups are stored as they are and the flat fields are
         * emptied.
         */
        private fun applyResults(changed: Boolean, viewModel: SearchViewModel, liveGroups: List<Any>, vodChannelGroups: List<Any>, vodMovieGroups: List<Any>, vodSeriesGroups: List<Any>, movieGroups: List<Any>, seriesGroups: List<Any>, valid: Boolean) {
            val state = viewModel.uiState
            if (changed) {
                val liveFlat = liveGroups.flatMap { (it as Pair<*, *>).second as List<Any> }
                val movieFlat = movieGroups.flatMap { (it as Pair<*, *>).second as List<Any> }
                val seriesFlat = seriesGroups.flatMap { (it as Pair<*, *>).second as List<Any> }
                val vodChannelFlat = vodChannelGroups.flatMap { (it as Pair<*, *>).second as List<Any> }
                val vodMovieFlat = vodMovieGroups.flatMap { (it as Pair<*, *>).second as List<Any> }
                val vodSeriesFlat = vodSeriesGroups.flatMap { (it as Pair<*, *>).second as List<Any> }
                while (true) {
                    val current = state.value
                    val next = current.copy(
                        isLoading = false,
                        isValidated = valid,
                        liveChannelResults = liveFlat,
                        movieResults = movieFlat,
                        seriesResults = seriesFlat,
                        vodChannelResults = vodChannelFlat,
                        vodMovieResults = vodMovieFlat,
                        vodSeriesResults = vodSeriesFlat,
                        groupedLiveChannelResults = emptyList(),
                        groupedMovieResults = emptyList(),
                        groupedSeriesResults = emptyList(),
                        groupedVodChannelResults = emptyList(),
                        groupedVodMovieResults = emptyList(),
                        groupedVodSeriesResults = emptyList()
                    )
                    // compareAndSet fails if another writer replaced the state after it was read.
                    // The loop then rebuilds the copy from the newer value.
                    if (state.compareAndSet(current, next)) break
                }
            } else {
                while (true) {
                    val current = state.value
                    val next = current.copy(
                        isLoading = false,
                        isValidated = valid,
                        liveChannelResults = emptyList(),
                        movieResults = emptyList(),
                        seriesResults = emptyList(),
                        vodChannelResults = emptyList(),
                        vodMovieResults = emptyList(),
                        vodSeriesResults = emptyList(),
                        groupedLiveChannelResults = liveGroups,
                        groupedMovieResults = movieGroups,
                        groupedSeriesResults = seriesGroups,
                        groupedVodChannelResults = vodChannelGroups,
                        groupedVodMovieResults = vodMovieGroups,
                        groupedVodSeriesResults = vodSeriesGroups
                    )
                    if (state.compareAndSet(current, next)) break
                }
            }
        }
    }

    open suspend fun run() {
        // coroutineScope returns only after all children finish; if one fetch throws, the others
        // are cancelled and the exception leaves run.
        coroutineScope {
            val selection = async { AccountSearchTask(viewModel, query, null, 1).run() }
            val span = async { AccountSearchTask(viewModel, query, null, 2).run() }
            val range = async { AccountSearchTask(viewModel, query, null, 5).run() }
            val mapping = async { FetchListTask(viewModel, query, null, 0).run() }
            val sectionsA = async { FetchSectionTask(viewModel, list, query, null, 0).run() }
            val sectionsB = async { FetchSectionTask(viewModel, list, query, null, 1).run() }

            val selectionResult = mapToSpans(selection.await() as List<Any>, map)
            val spanResult = mapToSpans(span.await() as List<Any>, map)
            val rangeResult = mapToSpans(range.await() as List<Any>, map)
            val mapResult = mapToSpans(mapping.await() as List<Any>, map)
            val sectionResult = filterByKeys(sectionsA.await() as List<Pair<Long, List<Any>>>, map)
            val sectionResult2 = filterByKeys(sectionsB.await() as List<Pair<Long, List<Any>>>, map)

            // Counts items after filtering: for example 3 live and 2 movie items, with none
            // elsewhere, records 5.
            val total = selectionResult.sumOf { it.second.size } + spanResult.sumOf { it.second.size } +
                rangeResult.sumOf { it.second.size } + mapResult.sumOf { it.second.size } +
                sectionResult.sumOf { it.second.size } + sectionResult2.sumOf { it.second.size }
            viewModel.resultStats.record(total, query)

            // A failed or missing preference read counts as false
            val flatResults = runCatching { viewModel.settings.showFlatResults.first() as Boolean }.getOrDefault(false)
            val validated = viewModel.validation.isValidated()
            // The argument order maps mode 1 to live, mode 2 to movie, mode 5 to series and the
            // list fetch to VOD channels. Section fetches 0 and 1 go to VOD movies and series.
            applyResults(flatResults, viewModel, selectionResult, mapResult, sectionResult, sectionResult2, spanResult, rangeResult, validated)
            // Unvalidated searches stop here, with the first results already shown.
            if (!validated) return@coroutineScope

            val extraSpans = async { AccountSearchTask(viewModel, query, null, 3).run() }
            val extraRanges = async { AccountSearchTask(viewModel, query, null, 4).run() }
            // Keyed by section id; if two pairs share an id, the later one wins.
            val spanUpdates = mapToSpans(extraSpans.await() as List<Any>, map).associateBy { it.first.id }
            val rangeUpdates = mapToSpans(extraRanges.await() as List<Any>, map).associateBy { it.first.id }

            // Merge the updates only while the same query is still shown
            if (viewModel.uiState.value.query == query) {
                // Sections keep the order of the first results, and an update replaces the section
                // with the same id. Sections found only in the updates are not added.
                val mergedSpans = spanResult.map { spanUpdates[it.first.id] ?: it }
                val mergedRanges = rangeResult.map { rangeUpdates[it.first.id] ?: it }
                applyResults(flatResults, viewModel, selectionResult, mapResult, sectionResult, sectionResult2, mergedSpans, mergedRanges, false)
            }
        }
    }
}
