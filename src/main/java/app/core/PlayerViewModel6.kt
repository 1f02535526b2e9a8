package app.core

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The live TV player on the MPV engine (the third engine beside LiveChannelViewModel's ExoPlayer and
 * VlcPlayerViewModel2's VLC): the categories and channels of the active account, the category filter, the
 * selected channel, and one MpvPlayer that plays the channel's stream address.
 */
class PlayerViewModel6(
    @JvmField val context: Context,
    @JvmField val channels: ChannelRepository3,
    /** The catch-up repository that the guide panel's provider listings come from. */
    @JvmField val replays: IptvRepository,
) : ProviderSource() {

    override val historyRepository = EpgCache(channels.database)
    override val trackRepository = ProviderGuide(replays)

    /** The MPV player; null until a surface asks for it (getOrCreatePlayer) and after stopPlayback. */
    @JvmField var player: MpvPlayer? = null

    /** The selected category id ("all": every channel). */
    @JvmField val filterState = MutableStateFlow<String>("all")
    /** Index of the selected category in the category list. */
    @JvmField val indexState = MutableStateFlow(0)
    /** Index of the selected channel in the channel list. */
    @JvmField val selectedIndex = MutableStateFlow(0)
    /** The account whose channel is selected. */
    @JvmField val channelSelection = MutableStateFlow(0L)
    /** The stream to resume at start (0: none). */
    @JvmField val seekPositionState = MutableStateFlow(0L)
    @JvmField val loadingFlagState = MutableStateFlow<Any?>(emptyList<Any?>())
    @JvmField val searchQueryState = MutableStateFlow("")

    /** Every live category of the account. */
    @JvmField val sourceListFlow = FlowSlot<List<CategoryEntry>>(emptyList())
    /** The categories shown (all of them, or those matching the search). */
    @JvmField val selectedSourceFlow = FlowSlot<List<CategoryEntry>>(emptyList())
    /** The channels of the selected category. */
    @JvmField val channelList = FlowSlot<List<Channel2>>(emptyList())

    @JvmField val playbackPositionFlow = FlowSlot<Long>(0L)
    @JvmField val playbackBufferFlow = FlowSlot<Long>(0L)
    /** True while the stream plays. */
    @JvmField val playbackDurationFlow = FlowSlot<Boolean>(false)

    /** The channel playing, if any. */
    @JvmField val currentChannel = MutableStateFlow<Channel2?>(null)
    @JvmField val errorState = MutableStateFlow<String?>(null)

    /**
     * The catch-up timeline of the playing channel (its archive window: tv_archive_duration days up to
     * now, when the channel keeps one): a seek on it plays the Xtream time-shift stream from that point.
     */
    @JvmField val playerState = ProgressTracker2(viewModelScope, { archiveWindow(currentChannel.value) }, ::playCatchup)

    /** The channel's archive window as one programme; none without an archive. */
    private fun archiveWindow(channel: Channel2?): List<CatchupProgram> {
        if (channel == null || !channel.isTvArchive) return emptyList()
        val days = channel.tvArchiveDurationOrZero
        if (days <= 0) return emptyList()
        val now = System.currentTimeMillis()
        val length = days * 86_400_000L
        return listOf(CatchupProgram(now - length, length, 0L, channel.nameOrUnknown))
    }

    /** Plays [program] from its resume point as the server's time-shift stream (Xtream accounts only). */
    private fun playCatchup(program: CatchupProgram) {
        val channel = currentChannel.value ?: return
        viewModelScope.launch {
            val account = channels.dao.getAccount(channel.accountId) ?: return@launch
            if (!account.isXtreamAccount) return@launch
            val from = program.start + program.resumePosition
            val minutes = ((program.end() - from) / 60_000L).coerceAtLeast(1L)
            val url = replays.fetchStreamUrl(channel.streamId, from / 1000L, minutes.toInt(), "ts", channel.accountId, false) ?: return@launch
            getOrCreatePlayer().loadFile(url)
            playbackDurationFlow.setValue(true)
        }
    }

    init {
        viewModelScope.launch {
            filterState.collectLatest { category ->
                channels.observeChannels(category, false, SortOrder.DEFAULT).collect { channelList.setValue(it) }
            }
        }
    }

    /** Sets the categories, keeping those that match the search in the shown list. */
    fun setCategories(list: List<CategoryEntry>) {
        sourceListFlow.setValue(list)
        val query = searchQueryState.value
        selectedSourceFlow.setValue(if (query.isBlank()) list else list.filter { it.categoryName.contains(query, true) })
    }

    fun getOrCreatePlayer(): MpvPlayer = player ?: MpvPlayer(context).also { player = it }

    /** Plays [channel]: its stream address from the account, in the account's first allowed format. */
    fun playStream(channel: Channel2) {
        currentChannel.value = channel
        channelSelection.value = channel.accountId
        val index = channelList.getValue().indexOfFirst { it.streamId == channel.streamId }
        if (index >= 0) selectedIndex.value = index
        viewModelScope.launch {
            val url = channels.buildStreamUrl(channel.streamId, channel.accountId, "ts")
            if (url == null) {
                errorState.value = "No stream address for ${channel.nameOrUnknown}"
                return@launch
            }
            errorState.value = null
            getOrCreatePlayer().loadFile(url)
            playbackDurationFlow.setValue(true)
            channels.markWatched(channel.streamId, channel.accountId)
        }
    }

    fun playItemAt(index: Int) {
        val channel = channelList.getValue().getOrNull(index) ?: return
        playStream(channel)
    }

    fun playNext() {
        val list = channelList.getValue()
        if (list.isEmpty()) return
        playItemAt((selectedIndex.value + 1) % list.size)
    }

    fun playPrevious() {
        val list = channelList.getValue()
        if (list.isEmpty()) return
        playItemAt((selectedIndex.value - 1 + list.size) % list.size)
    }

    /** Plays the channel [streamId] of account [accountId] (a start target or a search hit). */
    fun seekToItem(streamId: Int, accountId: Long) {
        viewModelScope.launch {
            channels.markWatched(streamId, accountId)
            val url = channels.buildStreamUrl(streamId, accountId, "ts") ?: return@launch
            channelSelection.value = accountId
            getOrCreatePlayer().loadFile(url)
            playbackDurationFlow.setValue(true)
        }
    }

    fun retryCurrent() {
        currentChannel.value?.let { playStream(it) }
    }

    fun pausePlayback() {
        player?.pause()
        playbackDurationFlow.setValue(false)
    }

    fun stopPlayback() {
        player?.let {
            playbackPositionFlow.setValue(it.position)
            it.release()
        }
        player = null
        playbackDurationFlow.setValue(false)
    }

    /** True when the stream offers more than one audio track. */
    suspend fun hasMultipleTracks(): Boolean =
        (player?.tracks ?: emptyList()).count { it.type == "audio" } > 1

    override fun onCleared() {
        playerState.job?.cancel(null)
        stopPlayback()
    }
}
