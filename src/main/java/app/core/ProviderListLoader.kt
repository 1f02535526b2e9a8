/*
 * Builds a program list for a provider source and publishes it through the source's state holders:
 * guide entries for the fontPath id over a two-week window first, then, when defFont is positive,
 * those entries merged with forecasts loaded for that channel. The muted state is true while
 * loading and false once done; with neither id usable, the list is cleared and loading is skipped.
 */
package app.core

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.core.EpgEvent as ExportDecision

class ProviderListLoader(
    private val fontPath: String?,
    private val defFont: Int?,
    private val createLabel: ProviderSource
) : suspend (CoroutineScope) -> Unit {
    /** The form the guide's channel actions launch (ActionContinuation: epg channel id, stream id, view model, no continuation). */
    constructor(fontPath: String?, defFont: Int?, createLabel: ProviderSource, completion: Continuation<*>?) : this(fontPath, defFont, createLabel)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend fun invoke() {
        val isInit = !fontPath.isNullOrBlank()
        // defFont must not be null: the !! throws before any state changes.
        val isSet = defFont!! > 0
        if (!isInit && !isSet) {
            createLabel.hasPrevState.value = emptyList<ExportDecision>()
            createLabel.isMutedState.value = false
            return
        }

        createLabel.isMutedState.value = true

        // The window is centred on the current time less lastUpdateTime and spans 604,800,000 ms,
        // seven days, each way.
        val baseTime = System.currentTimeMillis() - createLabel.lastUpdateTime
        val startTime = baseTime - (7L * 24 * 60 * 60 * 1000)
        val endTime = baseTime + (7L * 24 * 60 * 60 * 1000)

        val epgItems = if (isInit) {
            // A failing guide fetch yields an empty list instead of aborting the load.
            runCatching {
                createLabel.historyRepository.fetchEpgEntries(fontPath!!, startTime, endTime)
            }.getOrDefault(emptyList())
        } else {
            emptyList<ExportDecision>()
        }

        val combinedList = mutableListOf<ForecastView>()
        epgItems.forEach { epg ->
            combinedList.add(
                ForecastView(
                    title = epg.title,
                    description = epg.description,
                    startTime = epg.startTimestamp,
                    endTime = epg.stopTimestamp,
                    sourceType = ForecastView.Kind.PROVIDER,
                    false
                )
            )
        }

        // Guide entries are published before forecasts load, so observers get them while the
        // second fetch runs; a later merge replaces them.
        createLabel.hasPrevState.value = combinedList

        if (isSet) {
            val trackRepository = createLabel.trackRepository
            val channelId: Int = defFont
            val selectionList = withContext(trackRepository.dispatcher) {
                trackRepository.loadForecasts(channelId)
            }
            // An empty forecast result keeps the guide-only list.
            if (selectionList.isNotEmpty()) {
                createLabel.hasPrevState.value = mergeForecasts(epgItems, selectionList)
            }
        }

        createLabel.isMutedState.value = false
    }
}
