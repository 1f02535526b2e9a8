package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The guide panel's provider step as FetchOffersCoroutine runs it on the guide's dispatcher: the provider's catch-up
 * listing of stream [streamId] (ProviderGuide.loadForecasts; empty when the provider gives none).
 */
class TopProvidersBlock(
    private val guide: ProviderGuide,
    private val streamId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<ReplayItem> {
    override suspend fun invoke(scope: CoroutineScope): List<ReplayItem> = guide.loadForecasts(streamId)
}

/**
 * The guide panel's list from the stored guide's programmes and the provider's listing (as [mergeForecasts]); the
 * listing arrives untyped from its block, and whatever in it is not a listing entry is skipped.
 */
fun mergeSearchResults(guide: List<EpgEvent>, provider: List<Any?>): List<ForecastView> =
    mergeForecasts(guide, provider.filterIsInstance<ReplayItem>())
