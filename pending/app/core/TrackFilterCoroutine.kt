package app.core

import kotlin.coroutines.cancellation.CancellationException

/**
 * Suspend block that loads the episodes of a series and builds the visible, sorted rows.
 */
internal class TrackFilterCoroutine(
    private val mediaId: Int,
    private val source: FlowController,
) {
    suspend operator fun invoke(): List<EpisodeRow> {
        try {
            // With no current account nothing is loaded and the result is empty.
            val account = source.apiClient.getCurrentAccount() ?: return emptyList()
            val accountId = account.getId()

            // Charger tous les épisodes de la série
            val seriesEpisodes = source.dataSource.getEpisodes(
                playlistId = accountId,
                seriesStreamIds = listOf(mediaId.toString())
            )

            // Filtrage VOD: récupérer le filtre des épisodes autorisés
            val allowedEpisodeIds = source.getEpisodeFilter(null)

            val filteredEpisodes = seriesEpisodes.filter {
                // Episodes rejected by the filter never get a row.
                allowedEpisodeIds.isVisible(it.getCategoryId(), it.getStreamId())
            }

            // Créer les EpisodeRows, triées
            val rows = filteredEpisodes.map {
                val summary = QualityParser.parseReleaseSummary(it.getName(), null)
                EpisodeRow(it, summary.displayTitle, summary.qualityLabel, summary.languageLabel)
            }
            // Sorting runs after filtering, so only visible rows are compared.
            return rows.sortedWith(RowComparator(24))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure also yields an empty list, the same result as having no account.
            e.message
            return emptyList()
        }
    }
}
