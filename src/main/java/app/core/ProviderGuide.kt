package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The provider's catch-up listing of a live channel (Xtream's simple data table, a Stalker portal's or the demo
 * account's, through IptvRepository.loadReplayShows), as the guide panel's loader (ProviderListLoader) reads it.
 */
class ProviderGuide(private val replays: IptvRepository, @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /** The listing of the active account's stream [streamId]; empty when the provider gives none or the call fails with an exception. */
    suspend fun loadForecasts(streamId: Int): List<ReplayItem> =
        (replays.loadReplayShows(streamId, null) as? ReplayDetails)?.epgListings.orEmpty()
}

/**
 * The guide panel's list: the provider's catch-up listing (its times in epoch seconds; catch-up available where the
 * provider marks has_archive) and the stored guide's programmes that no listing entry overlaps, the earliest first.
 * Both come from the channel's provider, so both are of kind PROVIDER, as ProviderListLoader labels the guide's.
 */
fun mergeForecasts(guide: List<EpgEvent>, provider: List<ReplayItem>): List<ForecastView> {
    val listed = provider.map {
        ForecastView(it.title ?: "", it.description, it.startTimestamp * 1000L, it.stopTimestamp * 1000L,
            ForecastView.Kind.PROVIDER, it.hasArchive == 1)
    }
    val rest = guide.filter { event -> listed.none { it.startTime < event.stopTimestamp && event.startTimestamp < it.endTime } }
        .map { ForecastView(it.title, it.description, it.startTimestamp, it.stopTimestamp, ForecastView.Kind.PROVIDER, false) }
    return (listed + rest).sortedBy { it.startTime }
}
