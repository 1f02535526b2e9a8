// Stands in for the targets of the live screens' bodies that no file builds: ChannelListLambda (the players' channel list items), EpgPanelLambda (the EPG assignment panel and dialog), RadioStationLambda (series list items), CategoryClickAction; each declares only what they call, and refuses to run.
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun liveDead(name: String): Nothing = throw UnsupportedOperationException("$name: its body has no caller in this build")

abstract class LiveDeadAction(private val name: String) : () -> Any? {
    override fun invoke(): Any? = liveDead(name)
}

// ChannelListLambda kinds 0 (PlayerViewModel6) and 1 (VlcPlayerViewModel2); PlayerStateLambda kind 3's CancelHandler too.
class CancelHandler(viewModel: Any?, kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = liveDead("CancelHandler")
}

class OpenChannelAction(channel: Channel2, viewModel: PlayerViewModel6, selected: ValueSupplier, main: MutableValue, open: MutableValue, kind: Int) :
    LiveDeadAction("OpenChannelAction")

class CloseChannelAction(enabled: Boolean, viewModel: PlayerViewModel6, channel: Channel2, onOpen: MutableValue, main: MutableValue, open: MutableValue,
    close: MutableValue, kind: Int) : LiveDeadAction("CloseChannelAction")

class OpenVlcChannelAction(channel: Channel2, viewModel: VlcPlayerViewModel2, selected: ValueSupplier, main: MutableValue, open: MutableValue, kind: Int) :
    LiveDeadAction("OpenVlcChannelAction")

class CloseVlcChannelAction(enabled: Boolean, viewModel: VlcPlayerViewModel2, channel: Channel2, onOpen: MutableValue, main: MutableValue,
    open: MutableValue, close: MutableValue, kind: Int) : LiveDeadAction("CloseVlcChannelAction")

class SelectChannelAction(channel: Channel2, play: MutableValue, focus: MutableValue, kind: Int) : LiveDeadAction("SelectChannelAction")

// EpgPanelLambda: the XMLTV channels offered for assignment, their list items and the dialog's content.
abstract class EpgChannel private constructor() {
    val id: String get() = liveDead("EpgChannel.id")
    fun displayName(name: String?, hasSelection: Boolean): String? = liveDead("EpgChannel.displayName")
}

class EpgItemsLambda(name: String?, entries: List<*>?, dismiss: MutableState<*>?, hasSelection: Boolean) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = liveDead("EpgItemsLambda")
}

class EpgDialogContentLambda(onDismiss: Function0<*>?, hasSelection: Boolean, items: List<*>?, entries: List<*>?, names: List<*>?, selected: Set<*>?,
    onClick: Function1<*, *>?, index: MutableIntState?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = liveDead("EpgDialogContentLambda")
}

// RadioStationLambda's series list actions.
class OpenItemAction(kind: Int, context: android.content.Context?, scope: CoroutineScope?, onSelect: Function2<*, *, *>?, loading: MutableValue?,
    error: MutableValue?, dialog: MutableValue?, selectedIndex: MutableValue?, series: Series?, viewModel: SeriesViewModel?, selected: ValueSupplier?,
    source: ValueSupplier?, isLoading: ValueSupplier?, premium: ValueSupplier?) : LiveDeadAction("OpenItemAction")

class IndexedMenuAction(enabled: Boolean, viewModel: SeriesViewModel?, position: Int, menu: MutableValue?, items: ValueSupplier?, error: MutableValue?,
    dialog: MutableValue?, pending: MutableValue?) : LiveDeadAction("IndexedMenuAction")

class MenuAction(enabled: Boolean, viewModel: SeriesViewModel?, series: Series?, menu: MutableValue?, error: MutableValue?, dialog: MutableValue?,
    pending: MutableValue?, kind: Int) : LiveDeadAction("MenuAction")

// EpgSwipeHandler (the players' double-tap seek): its controllers, the pointer scope's size and the indicator's reset.
abstract class VideoPlayerController private constructor() {
    val positionState: kotlinx.coroutines.flow.StateFlow<Any?> get() = liveDead("VideoPlayerController.positionState")
    fun seekTo(positionMs: Long): Unit = liveDead("VideoPlayerController.seekTo")
}

abstract class WebPlayerController private constructor() {
    val currentPosition: Long get() = liveDead("WebPlayerController.currentPosition")
    fun seekTo(positionMs: Long): Unit = liveDead("WebPlayerController.seekTo")
}

abstract class dea private constructor() {
    @JvmField val E: Long = 0L
}

class yy5(direction: MutableState<*>?, total: MutableIntState?, completion: Continuation<*>?, kind: Int) :
    kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = liveDead("yy5")
}

// CategoryChannelsAction (the live list's categories or channels, as a LazyColumn's content): its callback type, view mode, the channel
// query it pages with and the rows' bodies.
interface UnaryCallback : (Any?) -> Any?

enum class ChannelViewMode { CATEGORIES, CHANNELS }

abstract class QueryPort private constructor()

class CategoryNameRowContent(categories: List<*>?, query: Repository?, kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = liveDead("CategoryNameRowContent")
}

class ChannelRowContent(channels: List<*>?, query: Repository?, search: Repository?, items: List<*>?, port: QueryPort?, page: MutableValue?,
    nextKey: MutableValue?, status: MutableValue?, refresh: MutableValue?, hasMore: MutableValue?, error: MutableValue?, footers: Repository?,
    listState: androidx.compose.foundation.lazy.LazyListState?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = liveDead("ChannelRowContent")
}

// CategoryEditorContent's second view model (its settings argument; the live tab's editor passes none).
abstract class ui5 private constructor() : androidx.lifecycle.ViewModel()

// Wave 22: ComposableItemContent (an episode list item) and the live-list loaders LiveStateUpdater, LiveStreamRefresher, LiveRefreshTask: built by no file.
class h04(@JvmField val a: Int, @JvmField val b: Any?)

class Episodes3(kind: Int, onClick: Function1<*, *>, item: h04) : LiveDeadAction("Episodes3")

object EpisodeItemKt {
    @JvmStatic
    fun EpisodeItem(episode: Episode, size: ItemSize, selected: Boolean, focusable: Boolean, onClick: Function0<*>, download: DownloadEntity?, composer: androidx.compose.runtime.Composer, changed: Int): Unit = liveDead("EpisodeItem")
}

object LiveDeadSync {
    suspend fun syncCategories(playlistId: Long, typeKey: String, providerProfiles: List<*>): Unit = liveDead("syncCategories")
    suspend fun fetchLiveStreams(providerProfileIds: List<*>, timeout: Long): Unit = liveDead("fetchLiveStreams")
    suspend fun mergeAndSaveCategories(timeoutMs: Long, key: String, channels: List<*>): Unit = liveDead("mergeAndSaveCategories")
}

val ChannelViewModel.playlistSync: LiveDeadSync get() = LiveDeadSync
val ChannelViewModel.channelRepository: LiveDeadSync get() = LiveDeadSync
val VlcPlayerViewModel2.settingsRepository: LiveDeadSync get() = LiveDeadSync
val VlcPlayerViewModel2.mediaRepository: LiveDeadSync get() = LiveDeadSync
suspend fun CategoryRepository3.mergeAndSaveCategories(timeout: Long, type: String, items: List<*>): Unit = liveDead("mergeAndSaveCategories")
suspend fun VlcReminderToggle.syncCategories(timeoutMs: Long, key: String, channels: List<*>): Unit = liveDead("syncCategories")
suspend fun ProviderSource.fetchByType(timeout: Long, type: String): Any? = liveDead("fetchByType")
suspend fun PlayerViewModel6.loadChapterList(): List<*> = liveDead("loadChapterList")
