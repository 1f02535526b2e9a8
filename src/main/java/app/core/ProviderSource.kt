package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The live TV view model as the guide's catch-up actions and the live-list loaders see it (the files name
 * PlayerViewModel6 so where they launch, ProviderSource where they receive: the same object, see
 * InsertHiddenChannelsLambda case 26 and ComposeSwitchLambda2 case 9; the TV tab's LiveChannelViewModel is one too, for its guide). It keeps what playing a guide programme
 * changes: the programme list shown (null until first asked), whether the live sound was muted for it (null:
 * not yet), and the live channel (stream id, playlist id) to go back to afterwards.
 */
abstract class ProviderSource : ViewModel() {
    /**
     * How far the guide panel's "now" lies in the past, in ms (0: live). ProviderListLoader centres its ±7-day
     * window on now minus this.
     */
    @JvmField var lastUpdateTime: Long = 0L
    /** The stored XMLTV guide (table epg), which ProviderListLoader reads a channel's programmes from. */
    abstract val historyRepository: EpgCache
    /** The provider's catch-up listings, ProviderListLoader's second source. */
    abstract val trackRepository: ProviderGuide

    @JvmField val hasPrevState = MutableStateFlow<List<Any?>?>(null)
    @JvmField val isMutedState = MutableStateFlow<Boolean?>(null)
    @JvmField var pendingTrack: ObjectPair<Int, Long>? = null
    /** The scroll state of the live list the screen shows; a channel picked from the guide is scrolled to (SearchSuspendLambda2 variant 2). */
    @JvmField val episodeStore = androidx.compose.foundation.lazy.LazyListState()
}
