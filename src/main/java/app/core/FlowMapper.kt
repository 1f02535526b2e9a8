/*
 * Turns each upstream value into a derived value for one downstream collector, with the
 * constructor's kind choosing the conversion for the mapper's whole lifetime. Every emit casts the
 * value to the shape its branch expects, converts it and calls downstream emit exactly once, so
 * upstream and downstream emissions stay one-to-one unless a cast throws. The branches parse
 * strings to URIs, index lists into maps or id sets, build paging rows from sections, and read
 * single settings with fallback defaults.
 */
package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import android.net.Uri as StreamUrl
import app.core.ResultMap
import app.core.ResultMap as SettingsSnapshot

/**
 * Transforms each upstream value and forwards it to [downstream];
 * [kind] selects which transformation is applied.
 */
class FlowMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Generic casts such as List<WatchProgress> are unchecked at runtime, so a list with the wrong
     * element type fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind not matched below, including negatives and values above 28, falls through to
        // the final else branch.
        when (kind) {
            0 -> downstream.emit(StreamUrl.parse(value as String))
            1 -> {
                // A null list emits an empty map; if two sections share an accountId, the later
                // one wins.
                val sections = value as List<PlaylistSectionInfo>?
                downstream.emit(sections?.associateBy { it.accountId } ?: emptyMap<Long, PlaylistSectionInfo>())
            }
            2 -> downstream.emit((value as List<ReplayChannel>).map { it.channelId }.toSet())
            // A null episodeId becomes the empty-string key, which the filter then drops, so
            // progress without an episode never appears; among duplicate episode ids the last
            // entry is kept.
            3 -> downstream.emit(
                (value as List<WatchProgress>)
                    .associateBy { it.episodeId ?: "" }
                    .filterKeys { it.length > 0 }
            )
            4 -> downstream.emit((value as List<WatchProgress>).map { it.contentId }.toSet())
            5 -> downstream.emit(StreamUrl.parse(value as String))
            6 -> downstream.emit((value as List<*>).isNotEmpty())
            7 -> downstream.emit((value as List<Series>).map { it.seriesId }.toSet())
            8 -> {
                val sections = value as List<Pair<PlaylistSectionInfo, List<Series>>>?
                val pagingData = if (sections == null) {
                    // A null input still emits, as empty paging data, rather than skipping the
                    // emission.
                    PagingData.empty<Any>()
                } else {
                    // One header per non-empty section, followed by its series unless the section is collapsed
                    val rows = buildList<Any> {
                        // For [(A,[s1,s2]), (B,[]), (C collapsed,[s3])] the rows are HeaderA, s1,
                        // s2, HeaderC; B is skipped entirely because its list is empty.
                        for ((section, seriesList) in sections.filter { it.second.isNotEmpty() }) {
                            add(SectionHeader(listOf(section)))
                            if (!section.isCollapsed) {
                                for (series in seriesList) {
                                    add(SeriesRow(series))
                                }
                            }
                        }
                    }
                    PagingData.from(rows)
                }
                downstream.emit(pagingData)
            }
            9 -> {
                val watchingNowByProfileId = value as Map<Long, Set<Int>>
                var pairs: Set<Pair<Long, Int>>? = null
                // An empty map emits null rather than an empty set.
                if (watchingNowByProfileId.isNotEmpty()) {
                    // For {1:{5,6}, 2:{5}} the result is {(1,5), (1,6), (2,5)}.
                    pairs = watchingNowByProfileId.flatMap { (profileId, values) ->
                        values.map { Pair(profileId, it) }
                    }.toSet()
                }
                downstream.emit(pairs)
            }
            10 -> downstream.emit(
                (value as List<WatchProgress>).associateBy(
                    { it.contentId },
                    { progress ->
                        var fraction = 0.0f
                        // A duration of zero or less leaves the fraction at 0, avoiding division
                        // by zero; position 30 of 120 gives 0.25, and position 150 of 120 is
                        // clamped to 1.0.
                        if (progress.duration > 0L) {
                            fraction = (progress.position.toFloat() / progress.duration).coerceIn(0.0f, 1.0f)
                        }
                        fraction
                    },
                )
            )
            // Reads through the aliased type with get, while the later settings branches use
            // lookup; a null value yields false.
            11 -> downstream.emit((value as SettingsSnapshot).get(SettingsRepository.COMPACT_MODE) as Boolean? ?: false)
            12 -> downstream.emit((value as Set<*>).isNotEmpty())
            // A null value emits 1.
            13 -> downstream.emit(value as Long? ?: 1L)
            // Branches from here on each read one settings key, cast it to String or Boolean and
            // substitute a fixed default when it is null; the else branch defaults to true, unlike
            // the other Boolean settings.
            14 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.LAST_CATEGORY) as String? ?: "")
            15 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.CARD_STYLE) as String? ?: "poster")
            16 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.SHOW_CLOCK) as Boolean? ?: false)
            17 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.LAST_CHANNEL) as String? ?: "")
            18 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.REDUCE_MOTION) as Boolean? ?: false)
            19 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.UI_THEME) as String? ?: "modern")
            20 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.LANGUAGE) as String? ?: "auto")
            21 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.HIGH_CONTRAST) as Boolean? ?: false)
            22 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.DECODER_MODE) as String? ?: "auto")
            23 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.AUTO_PLAY) as Boolean? ?: false)
            24 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.SHOW_RATINGS) as Boolean? ?: false)
            25 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.HIDE_ADULT) as Boolean? ?: false)
            26 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.SHOW_EPG) as Boolean? ?: false)
            27 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.GUIDE_LAYOUT) as String? ?: "classic")
            28 -> downstream.emit((value as ResultMap).lookup(SettingsRepository.RESUME_PLAYBACK) as Boolean? ?: false)
            else -> downstream.emit((value as ResultMap).lookup(SettingsRepository.SHOW_PREVIEWS) as Boolean? ?: true)
        }
    }
}
